/*
 * Binds news items to rows through MultiTypeFactoryAdapter, but uses one layout and one holder
 * class for every view type.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemNewsAdapter extends MultiTypeFactoryAdapter{


	public ListItemNewsAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		
		// Two view types are declared, while getLayoutId and createViewHolder both ignore their
		// type argument.
		return 2;
	}
	

	@Override
	protected int getLayoutId(int type) {
		
		return 2130903202;
	}

	@Override
	protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type) {
		
		return new ListItemNewsAdapter$ViewHolder(view);
	}
}
