/*
 * Drives a conversation list of OnlineQuestionDetailModel items with nine view types, choosing a
 * layout and a holder class for each type. For voice answers it supplies MediaFactoryAdapter with
 * a media directory and play-state resources. It also keeps the file paths of every type 1 image
 * item in list order, rebuilt on construction and after each notifyDataSetChanged. Tapping an
 * image then opens ImagesActivity with all those paths and the tapped one's position.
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
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemOnlineTalkAdapter extends MediaFactoryAdapter implements View.OnClickListener {
	
	/**
	 * Static, so all instances share it and each new adapter overwrites it. The row holders read
	 * it to start activities without holding a reference to the adapter.
	 */
	static Context context;
	
	private final ArrayList imageUrls = new ArrayList();

	public ListItemOnlineTalkAdapter(Context context, List data) {
		super(context, data);
		ListItemOnlineTalkAdapter.context = context;
		// Runs after super has received data, so getCount and getItemAt already see the items.
		loadImageUrls();
	}
	
	private void loadImageUrls() {
		// Cleared first so a rebuild never duplicates paths left from the previous data.
		if (!imageUrls.isEmpty()) {
			imageUrls.clear();
		}
		final int count = getCount();
		OnlineQuestionDetailModel item;
		for (int i = 0; i < count; i++ ) {
			item = (OnlineQuestionDetailModel) getItemAt(i);
			// Only type 1 items contribute. Example: items of types 0, 1, 4, 1 give two paths, at
			// indices 0 and 1, in list order.
			if (item.type == 1) {
				imageUrls.add(item.filePath);
			}
		}
	}
	
	@Override
	public int getViewTypeCount() {
		// Covers the types 0 through 8 that getLayoutId and createViewHolder handle.
		return 9;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Rebuilt after the base refresh so the path list matches the current data when the next
		// image tap looks up a position.
		loadImageUrls();
	}

	@Override
	protected File getMediaDir() {
		return AppContext.getInstance().recordDir;
	}
	
	@Override
	protected int getPlayingResId() {
		return 0;
	}

	@Override
	protected int getStoppedResId() {
		return 2130968580;
	}

	/**
	 * Layout for each view type: 0-3, 7 and 8 are question items, 4-6 answer items.
	 */
	@Override
	protected int getLayoutId(int type) {
		// Types 0 and 3 share a layout, as do 4 and 5. Any type outside 0 to 8 yields 0.
		return switch(type) {
			case 0:
			case 3:
				yield 2130903235;
			case 1: yield 2130903232;
			case 2: yield 2130903231;
			case 4:
			case 5: yield 2130903229;
			case 6: yield 2130903230;
			case 7: yield 2130903233;
			case 8: yield 2130903234;
			default:
				yield 0;
		};
	}

	@Override
	protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type) {
		// Types 0 and 3 share a holder class, as do 4 and 5. Only type 6 gets a media holder,
		// built with this adapter. Unknown types yield null.
		return switch(type) {
			case 0: yield new ListItemOnlineTalkAdapter$AskTextViewHolder(view); 
			case 1: yield new ListItemOnlineTalkAdapter$AskImageViewHolder(view); 
			case 2: yield new ListItemOnlineTalkAdapter$AskCommentViewHolder(view); 
			case 3: yield new ListItemOnlineTalkAdapter$AskTextViewHolder(view); 
			case 4: yield new ListItemOnlineTalkAdapter$AnswerTextViewHolder(view);
			case 5: yield new ListItemOnlineTalkAdapter$AnswerTextViewHolder(view);
			case 6: yield new ListItemOnlineTalkAdapter$AnswerVoiceViewHolder(this, view);
			case 7: yield new ListItemOnlineTalkAdapter$AskHYDViewHolder(view);
			case 8: yield new ListItemOnlineTalkAdapter$AskJCDViewHolder(view);
			default:
				yield null;
		};
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null) {
			String url = tag.toString();
			// If the tag is not in the list, indexOf gives -1 and that -1 is passed on as the
			// position.
			final int position = imageUrls.indexOf(url);
			Intent it = new Intent(context, ImagesActivity.class);
			it.putExtra("position", position);
			// Copied into a String array sized to the list, so the extra carries every image path
			// in list order.
			String[] dataArray = new String[imageUrls.size()];
			imageUrls.toArray(dataArray);
			it.putExtra("urls", dataArray);
			context.startActivity(it);
		}
	}
	
}
