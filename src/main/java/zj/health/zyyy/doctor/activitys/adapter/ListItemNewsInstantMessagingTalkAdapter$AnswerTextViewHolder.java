/*
 * Fills one answer text row. The sender photo goes to the icon view with a fixed option set and
 * the date to the time view. The message area shows either the content or, for message type 5, a
 * fixed string resource drawn in a color read once when the holder is built.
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

class ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    TextView textView;
    TextView timeView;
    NetworkedCacheableImageView iconView;
    private final int textColor;

    public ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder(View view) {
        BK.bind(this, view);
        final Resources resources = view.getContext().getResources();
        // Read once per holder, so each bind reuses the value instead of asking resources again.
        // The ask text holder reads the same color resource.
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

        // type 5: answer text that is not yet shown
        if (data.getType() == 5) {
            textView.setText(2131230834);
            textView.setTextColor(textColor);
        } else {
            textView.setText(data.content);
        }
    }
}
