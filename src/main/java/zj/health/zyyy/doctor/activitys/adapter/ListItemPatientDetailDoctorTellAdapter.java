/*
 * FactoryAdapter subclass for the doctor-tell list that creates one
 * ListItemPatientDetailDoctorTellAdapter$ViewHolder per view and returns a fixed layout constant;
 * the item list goes straight to the base constructor.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemPatientDetailDoctorTellAdapter extends FactoryAdapter {

	public ListItemPatientDetailDoctorTellAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemPatientDetailDoctorTellAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903211;
	}
}
