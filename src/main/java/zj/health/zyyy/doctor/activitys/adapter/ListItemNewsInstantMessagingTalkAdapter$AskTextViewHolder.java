/*
 * Fills one ask text row. The sender photo goes to the icon view, and the date and sender name go
 * to their text views. The message area shows either the content or, for message type 3, a fixed
 * string resource in a color read once from resources in the constructor.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    TextView textView;
    TextView timeView;
    NetworkedCacheableImageView iconView;
    TextView nameView;
    private final int textColor;

    public ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder(View view) {
        BK.bind(this, view);
        final Resources resources = view.getContext().getResources();
        textColor = resources.getColor(2131492900);
    }

    @Override
    public void bind(Object data, int position, MultiTypeFactoryAdapter adapter) {
        bindModel((InstantMessagingModel) data, position, adapter);
    }

    public void bindModel(InstantMessagingModel data, int position, MultiTypeFactoryAdapter adapter) {
        PicassoBitmapOptions options = new PicassoBitmapOptions(iconView);
        options.b(2130837924).a(2130837924).c(66).d(66);
        iconView.a(data.senderPhoto, options, null);

        timeView.setText(data.date);

        // The name view gets ViewUtils.setGone with false before the name is set, on every bind,
        // matching the other ask holders.
        ViewUtils.setGone(nameView, false);
        nameView.setText(data.senderName);
        // type 3: ask text that is not yet shown
        if (data.getType() == 3) {
            // Type 3 here plays the part that type 5 plays in the answer text holder; both show
            // the same string resource in the same color.
            textView.setText(2131230834);
            textView.setTextColor(textColor);
        } else {
            textView.setText(data.content);
        }
    }
}
