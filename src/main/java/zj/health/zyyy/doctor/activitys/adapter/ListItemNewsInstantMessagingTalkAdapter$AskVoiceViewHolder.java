/*
 * Drives one ask voice row through the media base holder. bindMedia casts the item to
 * InstantMessagingModel, and bindModel first runs the base bindMedia, then fills voice length,
 * sender name, date and sender photo. The getters give the base class its views and values: the
 * voice view to animate, the progress bar, the root view, a stopped tag of 1 and a stopped
 * resource id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder extends MediaFactoryAdapter$MediaViewHolder {
    TextView timeView;
    ProgressBar progressBar;
    TextView voiceTimeView;
    View voiceView;
    NetworkedCacheableImageView iconView;
    TextView nameView;
    View rootView;

    public ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder(MediaFactoryAdapter mediaAdapter, View view) {
        super(mediaAdapter);
        BK.bind(this, view);
    }

    @Override
    public void bindMedia(MediaTypeViewListenter data, int position, MediaFactoryAdapter adapter) {
        bindModel((InstantMessagingModel) data, position, adapter);
    }

    public void bindModel(InstantMessagingModel data, int position, MediaFactoryAdapter adapter) {
        // Must call super.bindMedia. The unqualified call would reach the override above and
        // recurse without end.
        super.bindMedia(data, position, adapter);

        voiceTimeView.setText(data.voiceTime);

        nameView.setText(data.senderName);
        ViewUtils.setGone(nameView, false);

        timeView.setText(data.date);

        PicassoBitmapOptions options = new PicassoBitmapOptions(iconView);
        options.b(2130837924).a(2130837924).c(66).d(66);
        iconView.a(data.senderPhoto, options, null);
    }

    @Override
    protected View getAnimationView() {
        return voiceView;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    @Override
    protected int getStoppedTag() {
        return 1;
    }

    @Override
    protected int getStoppedResId() {
        // Same id as the adapter's getPlayingResId, whereas the answer voice holder returns the
        // adapter's stopped id.
        return 2130968581;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }
}
