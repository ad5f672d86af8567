/*
 * Backs a chat list with six row kinds: ask and answer, each as text, image or voice. The base
 * media adapter holds the items, and getLayoutId and createViewHolder pair each kind value from 0
 * to 5 with a layout and a holder; the voice holders get this adapter as their
 * MediaFactoryAdapter. Alongside, the adapter keeps a list of every image message's content,
 * rebuilt at construction and after each notifyDataSetChanged. onClick uses that list to open
 * ImagesActivity at the tapped picture.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemNewsInstantMessagingTalkAdapter extends MediaFactoryAdapter implements View.OnClickListener {
    final Context context;

    public ListItemNewsInstantMessagingTalkAdapter(Context context, List data) {
        super(context, data);
        this.context = context;
        // imageUrls already exists here even though it is declared below, because field
        // initializers run right after the super constructor returns and before this body.
        refreshImageUrls();
    }

    private final ArrayList imageUrls = new ArrayList();

    // Collects the urls of all image messages (types 1 and 4) for the image viewer
    private void refreshImageUrls() {
        // Clearing first keeps a rebuild from appending second copies of urls already gathered.
        if (!imageUrls.isEmpty()) {
            imageUrls.clear();
        }
        final int count = getCount();
        for (int i = 0; i < count; i++) {
            final InstantMessagingModel item = (InstantMessagingModel) getItemAt(i);
            // Either image type adds its content once, in item order, so a url's place in the list
            // is its rank among image messages.
            if (item.type == 1) {
                imageUrls.add(item.content);
            }
            if (item.type == 4) {
                imageUrls.add(item.content);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public void notifyDataSetChanged() {
        // The urls are rebuilt from the current items after the base class notifies. Data changed
        // without this call leaves onClick working on a stale list.
        super.notifyDataSetChanged();
        refreshImageUrls();
    }

    @Override
    protected File getMediaDir() {
        return AppContext.getInstance().recordDir;
    }

    @Override
    protected int getPlayingResId() {
        return 2130968581;
    }

    @Override
    protected int getStoppedResId() {
        return 2130968580;
    }

    @Override
    protected int getLayoutId(int position) {
        // Values outside 0 to 5 fall through and return 0.
        int layoutId = 0;
        switch (position) {
            case 0:
                layoutId = 2130903235;
                break;
            case 1:
                layoutId = 2130903232;
                break;
            case 2:
                layoutId = 2130903236;
                break;
            case 3:
                layoutId = 2130903229;
                break;
            case 4:
                layoutId = 2130903228;
                break;
            case 5:
                layoutId = 2130903230;
                break;
        }
        return layoutId;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        // Each value from 0 to 5 gets the holder for the layout getLayoutId returns for it. Any
        // other value leaves the result null.
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory holder = null;
        switch (viewType) {
            case 0:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder(view);
                break;
            case 1:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder(view);
                break;
            case 2:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder(this, view);
                break;
            case 3:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder(view);
                break;
            case 4:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder(view);
                break;
            case 5:
                holder = new ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder(this, view);
                break;
        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        final Object tag = v.getTag();
        if (tag != null) {
            final String imageUrl = tag.toString();
            // indexOf gives the first match, so with urls [a, b, a] a tap on either a opens at 0.
            // A tag that is not in the list gives -1.
            final int position = imageUrls.indexOf(imageUrl);

            Intent intent = new Intent(context, ImagesActivity.class);
            intent.putExtra("position", position);

            String[] temp = new String[imageUrls.size()];
            imageUrls.toArray(temp);
            intent.putExtra("urls", temp);

            context.startActivity(intent);
        }
    }
}
