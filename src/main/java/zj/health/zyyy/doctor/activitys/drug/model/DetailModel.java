/*
 * One row of a multi-type list: HTML text plus an integer view type that getType reports to the
 * adapter.
 */
package zj.health.zyyy.doctor.activitys.drug.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {
    public int order;
    public String htmlContent;
    public int type;
    public Spanned spannedContent;

    public Spanned getSpannedContent() {
        // The HTML is parsed on first use only, so later changes to htmlContent are not seen once
        // the result is cached.
        if (spannedContent == null) {
            spannedContent = Html.fromHtml(htmlContent);
        }
        return spannedContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    @Override
    public int getType() {
        return type;
    }
}
