/*
 * Lists discussion group records through FactoryAdapter, with one row layout and one holder per
 * row.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsDiscussionGroupListAdapter extends FactoryAdapter{

	public ListItemNewsDiscussionGroupListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutId() {
		
		// The messages adapter returns the same layout id, so both lists share one row layout and
		// its view ids.
		return 2130903225;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		
		return new ListItemNewsDiscussionGroupListAdapter$ViewHolder(view);
	}
}
