/*
 * Row holder for the discomfort symptom list; bind casts the item to DiscomfortBodyModel and
 * copies its bodyName and symptom into the two text views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortBodyModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemDiscomfortSymptonListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView bodyName;
	TextView symptom;

	public ListItemDiscomfortSymptonListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int index,
			FactoryAdapter ownerAdapterFactory) {
		// Any item that is not a DiscomfortBodyModel throws ClassCastException here.
		bind((DiscomfortBodyModel) item, index, ownerAdapterFactory);
	}

	public void bind(DiscomfortBodyModel model, int index,
			FactoryAdapter ownerAdapterFactory) {

		bodyName.setText(model.bodyName);
		symptom.setText(model.symptom);
	}

}
