/*
 * Shows advisor question models through FactoryAdapter, giving one row layout id and creating a
 * ListItemNewsAdvisorsQuestionListAdapter$ViewHolder for a row view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsAdvisorsQuestionListAdapter extends FactoryAdapter{

	public ListItemNewsAdvisorsQuestionListAdapter(Context context,
			List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutId() {
		
		// This layout must contain the six view ids the injector requires.
		return 2130903224;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		
		return new ListItemNewsAdvisorsQuestionListAdapter$ViewHolder(view);
	}

}
