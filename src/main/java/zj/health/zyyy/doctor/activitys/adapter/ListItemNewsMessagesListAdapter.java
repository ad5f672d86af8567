/*
 * Lists sent message records through FactoryAdapter, creating a
 * ListItemNewsMessagesListAdapter$ViewHolder for each row view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsMessagesListAdapter extends FactoryAdapter {
	
	public ListItemNewsMessagesListAdapter(Context context, List items) {
		super(context, items);
	}
	
	@Override
	protected int getLayoutId() {
		
		// This is the same layout id as the discussion group adapter's, whose injector expects the
		// same four view ids.
		return 2130903225;
	}
	
	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		
		return new ListItemNewsMessagesListAdapter$ViewHolder(view);
	}

}
