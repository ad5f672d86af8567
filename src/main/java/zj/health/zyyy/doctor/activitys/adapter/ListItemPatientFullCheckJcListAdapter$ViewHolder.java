/*
 * Row holder for ListItemPatientFullcheckJc items: bind casts the item and shows its name in
 * textView and its date in dateView.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientFullCheckJcListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView dateView;
	TextView textView;

	public ListItemPatientFullCheckJcListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		// Any other item type throws ClassCastException here, before either view is changed.
		ListItemPatientFullcheckJc data = (ListItemPatientFullcheckJc) item;
		textView.setText(data.name);
		dateView.setText(data.date);
	}

}
