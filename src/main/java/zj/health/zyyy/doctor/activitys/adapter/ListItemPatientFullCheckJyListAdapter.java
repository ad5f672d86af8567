/*
 * Adapter for ListItemPatientFullcheckJy rows that builds a Jy holder per view and returns layout
 * constant 2130903241, shared with the Jc adapter; items pass unchanged to the base constructor.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * function:检验适配器
 * */
public class ListItemPatientFullCheckJyListAdapter extends FactoryAdapter {

	public ListItemPatientFullCheckJyListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemPatientFullCheckJyListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903241;
	}
}
