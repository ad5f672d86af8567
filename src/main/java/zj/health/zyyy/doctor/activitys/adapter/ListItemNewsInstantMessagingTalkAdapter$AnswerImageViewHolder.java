/*
 * Fills one answer image row from an InstantMessagingModel. The date goes into the time text, and
 * the content string and the sender photo go to the two NetworkedCacheableImageViews, each with
 * its own option set. The picture view is then wired to the adapter for clicks.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

class ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    NetworkedCacheableImageView imageView;
    TextView timeView;
    NetworkedCacheableImageView iconView;

    public ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object data, int position, MultiTypeFactoryAdapter adapter) {
        bindModel((InstantMessagingModel) data, position, adapter);
    }

    public void bindModel(InstantMessagingModel data, int position, MultiTypeFactoryAdapter adapter) {
        timeView.setText(data.date);

        PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
        options.b(2130837844).a(2130837845).c(66).d(66).a("ListItemOnlineTalkAdapter");
        imageView.a(data.content, options, null);

        // The tag is the key for clicks. The adapter's onClick turns it back into a string and
        // looks it up among the content urls it gathered, so it must stay the same value passed to
        // the image view above.
        imageView.setTag(data.content);

        options = new PicassoBitmapOptions(iconView);
        options.b(2130837924).a(2130837924).c(66).d(66);
        iconView.a(data.senderPhoto, options, null);

        // Only the talk adapter is set as listener, since only it is known here to implement
        // View.OnClickListener. Under any other adapter the picture keeps whatever listener it
        // already had.
        if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
            imageView.setOnClickListener((android.view.View.OnClickListener) adapter);
        }
    }
}
