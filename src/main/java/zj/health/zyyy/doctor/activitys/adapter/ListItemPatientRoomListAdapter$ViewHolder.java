/*
 * Row holder for PatientRoomModel items; bind casts the item and shows its wardName in nameView.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientRoomListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView nameView;
	TextView numberView;

	public ListItemPatientRoomListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		// Items of any other type throw ClassCastException.
		PatientRoomModel data = (PatientRoomModel) item;
		nameView.setText(data.wardName);
	}
}
