/*
 * Binds the text, time and icon views of an answer text row onto its holder by id through the
 * ButterKnife Finder. It throws IllegalStateException with the id and field name when one is
 * missing, and reset sets all three fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder target, Object source) {
        View view;
        // The time and icon ids here are the same ones the answer image and answer voice injectors
        // use, so those three layouts share these view ids. Text is the first lookup, so a missing
        // text id stops binding before anything is assigned.
        view = finder.findOptionalView(source, 2131296291);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296291' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.textView = (TextView) view;
        view = finder.findOptionalView(source, 2131296292);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296292' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.timeView = (TextView) view;
        view = finder.findOptionalView(source, 2131296290);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296290' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.iconView = (NetworkedCacheableImageView) view;
    }

    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder target) {
        target.textView = null;
        target.timeView = null;
        target.iconView = null;
    }
}
