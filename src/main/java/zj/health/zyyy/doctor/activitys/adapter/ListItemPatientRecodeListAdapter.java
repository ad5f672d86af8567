/*
 * Adapter for PatientRecodeModel rows that creates the Recode holder per view and returns layout
 * constant 2130903243. It also stores the Context of the last constructed adapter in a static
 * field that the holder's bind reads.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * function:申请单适配器
 * */
public class ListItemPatientRecodeListAdapter extends FactoryAdapter {
	/**
	 * Shared by every instance; each constructor call overwrites it with its own Context.
	 */
	public static Context context;

	public ListItemPatientRecodeListAdapter(Context context, List items) {
		super(context, items);
		ListItemPatientRecodeListAdapter.context = context;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemPatientRecodeListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903243;
	}
}
