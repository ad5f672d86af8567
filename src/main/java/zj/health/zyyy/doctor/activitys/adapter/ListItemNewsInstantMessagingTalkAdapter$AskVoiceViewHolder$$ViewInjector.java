/*
 * Binds the seven views of an ask voice row onto its holder by id through the ButterKnife Finder:
 * voice, icon, time, progress bar, voice length, root and name. Each lookup that returns null
 * throws IllegalStateException with the id and field name, and reset nulls all seven fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder target, Object source) {
        View view;
        // Voice and root stay plain View references without a cast. The other five are cast to
        // TextView, ProgressBar or NetworkedCacheableImageView and throw ClassCastException if the
        // layout holds another class.
        view = finder.findOptionalView(source, 2131296869);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296869' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.voiceView = view;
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
        // The voice, progress bar and voice length ids differ from those in the answer voice
        // injector. Icon, time and name reuse the ask image and ask text ids, and root has its own
        // id.
        view = finder.findOptionalView(source, 2131296870);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296870' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (ProgressBar) view;
        view = finder.findOptionalView(source, 2131296871);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296871' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.voiceTimeView = (TextView) view;
        view = finder.findOptionalView(source, 2131296288);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296288' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rootView = view;
        // Name is the last lookup, so a missing name leaves the six earlier fields set on the
        // target when the exception propagates.
        view = finder.findOptionalView(source, 2131296289);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296289' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nameView = (TextView) view;
    }

    public static void reset(ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder target) {
        target.voiceView = null;
        target.iconView = null;
        target.timeView = null;
        target.progressBar = null;
        target.voiceTimeView = null;
        target.rootView = null;
        target.nameView = null;
    }
}
