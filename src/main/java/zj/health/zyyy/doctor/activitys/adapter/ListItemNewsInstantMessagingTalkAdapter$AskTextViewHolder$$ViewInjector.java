/*
 * Binds the icon, name, time and text views of an ask text row onto its holder by id through the
 * ButterKnife Finder. Any missing id stops binding with an IllegalStateException that names the id
 * and field, and reset nulls the four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder target, Object source) {
        View view;
        // Icon, name and time use the same ids as the ask image and ask voice injectors, so the
        // three ask layouts share them. Of the ids shown, the text id 2131296285 appears only in
        // this row.
        view = finder.findOptionalView(source, 2131296283);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296283' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.iconView = (NetworkedCacheableImageView) view;
        view = finder.findOptionalView(source, 2131296289);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296289' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nameView = (TextView) view;
        view = finder.findOptionalView(source, 2131296286);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296286' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.timeView = (TextView) view;
        // Text is found last, so if only it is missing, the three earlier fields stay assigned
        // when the exception is thrown.
        view = finder.findOptionalView(source, 2131296285);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296285' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.textView = (TextView) view;
    }

    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder target) {
        target.iconView = null;
        target.nameView = null;
        target.timeView = null;
        target.textView = null;
    }
}
