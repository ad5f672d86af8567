/*
 * Row holder for the doctor-tell list: the constructor hands itself and the row view to BK.bind,
 * and bind copies fields of a ListItemDoctortell item into the four TextViews.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDoctortell;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientDetailDoctorTellAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView nameView;
	TextView dateView;
	TextView repetConfigView;
	TextView titleView;

	public ListItemPatientDetailDoctorTellAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		// Any other item type throws ClassCastException here. The doctor and nurse names get fixed
		// label prefixes by string concatenation, so a null name shows as the label followed by
		// "null".
		ListItemDoctortell data = (ListItemDoctortell) item;
		titleView.setText(data.adviceName);
		nameView.setText("开嘱：" + data.openAdviceDoctor);
		repetConfigView.setText("复核：" + data.reCheckNurse);
		dateView.setText(data.openAdviceDate);
	}
}
