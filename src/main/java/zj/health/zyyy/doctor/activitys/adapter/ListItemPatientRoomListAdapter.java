/*
 * Adapter for PatientRoomModel rows that creates one room row holder per view and returns layout
 * constant 2130903244; items pass unchanged to the base constructor.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * function:病人房间适配器
 * */
public class ListItemPatientRoomListAdapter extends FactoryAdapter {

	public ListItemPatientRoomListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemPatientRoomListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903244;
	}
}
