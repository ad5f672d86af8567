/*
 * Binds the six views of an answer voice row onto its holder by id through the ButterKnife Finder:
 * time, root, voice, voice length, icon and progress bar. A missing id throws
 * IllegalStateException naming the id and the field, and reset nulls all six.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296292);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296292' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.timeView = (TextView) view;
        // Root and voice are stored as plain View with no cast, so any view class works for them.
        // The other four are cast and would throw ClassCastException on a different class.
        view = finder.findOptionalView(source, 2131296294);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296294' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rootView = view;
        view = finder.findOptionalView(source, 2131296867);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296867' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.voiceView = view;
        view = finder.findOptionalView(source, 2131296866);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296866' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.voiceTimeView = (TextView) view;
        view = finder.findOptionalView(source, 2131296290);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296290' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.iconView = (NetworkedCacheableImageView) view;
        // The progress bar id is looked up last, so when it is absent the five earlier fields are
        // already set on the target as the exception propagates.
        view = finder.findOptionalView(source, 2131296865);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296865' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (ProgressBar) view;
    }

    /**
     * Every field that inject sets is nulled here, so the holder no longer refers to any of the
     * row's views.
     */
    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder target) {
        target.timeView = null;
        target.rootView = null;
        target.voiceView = null;
        target.voiceTimeView = null;
        target.iconView = null;
        target.progressBar = null;
    }
}
