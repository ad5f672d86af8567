/*
 * Fills one ask image row. It writes the date and sender name and calls ViewUtils.setGone on the
 * name view with false. It then sends the content string and sender photo to the two image views
 * with their own option sets, tags the picture with its content for click lookup, and lets the
 * talk adapter handle clicks on it.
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
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    NetworkedCacheableImageView imageView;
    TextView timeView;
    NetworkedCacheableImageView iconView;
    TextView nameView;

    public ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object data, int position, MultiTypeFactoryAdapter adapter) {
        bindModel((InstantMessagingModel) data, position, adapter);
    }

    public void bindModel(InstantMessagingModel data, int position, MultiTypeFactoryAdapter adapter) {
        timeView.setText(data.date);
        nameView.setText(data.senderName);
        // The call is made on every bind rather than once, so a recycled row's name view gets the
        // same treatment each time it is reused.
        ViewUtils.setGone(nameView, false);

        PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
        options.b(2130837844).a(2130837845).c(66).d(66).a("ListItemOnlineTalkAdapter");
        imageView.a(data.content, options, null);

        // Must equal the content string that refreshImageUrls collected, or the adapter's indexOf
        // lookup returns -1.
        imageView.setTag(data.content);

        options = new PicassoBitmapOptions(iconView);
        options.b(2130837924).a(2130837924).c(66).d(66);
        iconView.a(data.senderPhoto, options, null);

        if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
            imageView.setOnClickListener((android.view.View.OnClickListener) adapter);
        }
    }
}
