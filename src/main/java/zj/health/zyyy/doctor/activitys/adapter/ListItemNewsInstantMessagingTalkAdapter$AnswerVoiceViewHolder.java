/*
 * Drives one answer voice row through the media base holder. bindMedia casts the item to
 * InstantMessagingModel, and bindModel first runs the base bindMedia, then fills the voice length,
 * date and sender photo. The getters hand the base class what it works on: the voice view for
 * animation, the progress bar, the root view, a stopped tag of 0 and a stopped resource id.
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

class ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder extends MediaFactoryAdapter$MediaViewHolder {
    TextView timeView;
    ProgressBar progressBar;
    TextView voiceTimeView;
    View voiceView;
    NetworkedCacheableImageView iconView;
    View rootView;

    public ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder(MediaFactoryAdapter mediaAdapter, View view) {
        super(mediaAdapter);
        BK.bind(this, view);
    }

    @Override
    public void bindMedia(MediaTypeViewListenter data, int position, MediaFactoryAdapter adapter) {
        bindModel((InstantMessagingModel) data, position, adapter);
    }

    public void bindModel(InstantMessagingModel data, int position, MediaFactoryAdapter adapter) {
        // This must stay super.bindMedia. Calling this.bindMedia would land back in the override
        // above and recurse until the stack overflows.
        super.bindMedia(data, position, adapter);

        voiceTimeView.setText(data.voiceTime);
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
        return 0;
    }

    @Override
    protected int getStoppedResId() {
        // Same id as the adapter's getStoppedResId, while the ask voice holder returns the
        // adapter's playing id instead.
        return 2130968580;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }
}
