/*
 * Binds the four views of an ask image row (picture, icon, time and name) onto its holder by id
 * through the ButterKnife Finder. It fails with an IllegalStateException naming the id and field
 * when one is absent, and reset nulls the four fields again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder target, Object source) {
        View view;
        // The ask ids differ from the answer ones, for example this picture id versus 2131296293
        // in the answer image injector, so each layout supplies its own set. The name view is the
        // extra field on this side.
        view = finder.findOptionalView(source, 2131296287);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296287' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.imageView = (NetworkedCacheableImageView) view;
        view = finder.findOptionalView(source, 2131296283);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296283' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.iconView = (NetworkedCacheableImageView) view;
        view = finder.findOptionalView(source, 2131296286);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296286' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.timeView = (TextView) view;
        // Name is looked up last. When it alone is missing, the picture, icon and time fields are
        // already assigned before the exception leaves.
        view = finder.findOptionalView(source, 2131296289);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296289' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nameView = (TextView) view;
    }

    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder target) {
        target.imageView = null;
        target.iconView = null;
        target.timeView = null;
        target.nameView = null;
    }
}
