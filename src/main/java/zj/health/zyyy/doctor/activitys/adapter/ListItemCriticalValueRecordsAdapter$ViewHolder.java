/*
 * Row holder for critical-value records. bind casts the item to CriticalvalueRecordlistmodel and
 * toggles the handle button and the state label in opposite ways. It copies patient and ward data
 * into the views, shows the handle time as the date, and picks one of two string resources for the
 * state.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvofen.utils.ViewUtils;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.CriticalvalueRecordlistmodel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemCriticalValueRecordsAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView title;
	TextView sex;
	TextView name;
	TextView date;
	TextView area;
	TextView age;
	Button handle;
	TextView bedno;
	TextView state;

	public ListItemCriticalValueRecordsAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int index,
			FactoryAdapter ownerAdapterFactory) {
		bind((CriticalvalueRecordlistmodel) item, index, ownerAdapterFactory);
	}

	public void bind(CriticalvalueRecordlistmodel model, int index,
			FactoryAdapter ownerAdapterFactory) {
		// Runs on every bind, so visibility never depends on what a reused holder showed before.
		ViewUtils.setGone(handle, true);
		ViewUtils.setGone(state, false);
		name.setText(model.patientName);
		// Values other than "1" and "2", null included, leave sex untouched and keep any earlier
		// text.
		if ("1".equals(model.gender)) {
			sex.setText("男");
		}
		if ("2".equals(model.gender)) {
			sex.setText("女");
		}

		age.setText(model.age);
		area.setText(model.wardName);
		// For example "7" becomes "7床", and a null bedNumber gives "null床".
		bedno.setText(model.bedNumber + "床");
		title.setText(model.warningInfo);
		date.setText(model.handleTime);
		// Only exactly "1" selects the first resource; null and every other value fall through to
		// the second.
		if ("1".equals(model.state)) {
			state.setText(2131231443);
		} else {
			state.setText(2131231444);
		}
	}
}
