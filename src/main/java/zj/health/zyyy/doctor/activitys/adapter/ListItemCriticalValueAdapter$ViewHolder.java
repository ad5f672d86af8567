/*
 * Row holder for the critical-value list. bind casts the item to Criticalvaluelistmodel and copies
 * its patient, ward, warning and date fields into the views. It also wires the handle button to
 * the adapter's static confirmation dialog.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.Criticalvaluelistmodel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemCriticalValueAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView title;
	TextView sex;
	TextView name;
	TextView date;
	TextView area;
	TextView age;
	Button handle;
	TextView bedno;

	public ListItemCriticalValueAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int index,
			FactoryAdapter ownerAdapterFactory) {
		// The cast throws ClassCastException if the adapter's list holds anything other than
		// Criticalvaluelistmodel.
		bind((Criticalvaluelistmodel) item, index, ownerAdapterFactory);
	}

	public void bind(final Criticalvaluelistmodel model, int index,
			FactoryAdapter ownerAdapterFactory) {
		name.setText(model.patientName);
		// "1" and "2" select the two labels; any other value, null included, leaves sex unchanged,
		// so a reused holder keeps the previous row's text.
		if ("1".equals(model.gender)) {
			sex.setText("男");
		}
		if ("2".equals(model.gender)) {
			sex.setText("女");
		}

		age.setText(model.age);
		area.setText(model.wardName);
		// The suffix is always appended, so "12" gives "12床" and a null bedNumber gives "null床".
		bedno.setText(model.bedNumber + "床");
		title.setText(model.warningInfo);
		date.setText(model.date);

		// Each bind sets a new listener over the old one, so the dialog receives the model of the
		// row currently shown.
		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ListItemCriticalValueAdapter.showHandleDialog(model);
			}
		});
	}
}
