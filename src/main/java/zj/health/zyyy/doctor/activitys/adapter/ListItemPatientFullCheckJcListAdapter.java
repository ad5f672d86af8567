/*
 * Adapter for ListItemPatientFullcheckJc rows: it creates a Jc holder for each view and returns
 * layout constant 2130903241, the same value the Jy adapter returns, so both lists share one row
 * layout.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * function:检查适配器
 * */
public class ListItemPatientFullCheckJcListAdapter extends FactoryAdapter {

	public ListItemPatientFullCheckJcListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemPatientFullCheckJcListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903241;
	}
}
