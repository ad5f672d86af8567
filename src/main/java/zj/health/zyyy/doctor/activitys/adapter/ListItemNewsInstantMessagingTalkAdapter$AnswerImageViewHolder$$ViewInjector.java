/*
 * Binds the three views an answer image row needs onto its holder. inject looks each one up by id
 * in source through the ButterKnife Finder, fails fast when one is absent, and casts it into the
 * matching field. reset clears the same three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder target, Object source) {
        View view;
        // Lookups run in the order image, time, icon. If a later id is missing, the exception is
        // thrown after the earlier fields were already set. A view of the wrong class fails at the
        // cast with ClassCastException.
        view = finder.findOptionalView(source, 2131296293);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296293' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.imageView = (NetworkedCacheableImageView) view;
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

    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder target) {
        target.imageView = null;
        target.timeView = null;
        target.iconView = null;
    }
}
