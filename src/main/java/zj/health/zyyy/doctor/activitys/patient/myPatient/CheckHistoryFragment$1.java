/*
 * Handles taps on the check-history list. It clears the tapped item's isUpdate flag and refreshes
 * the adapter so the row redraws. It then opens CheckHistoryDetailMainActivity with the item's
 * name, id and type plus the fragment's patientId.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;

class CheckHistoryFragment$1 implements AdapterView.OnItemClickListener {
    final CheckHistoryFragment fragment;
	private final ArrayList historyList;
	private final ListItemPatientCheckHistoryListAdapter adapter;

	CheckHistoryFragment$1(CheckHistoryFragment fragment, ArrayList historyList,
			ListItemPatientCheckHistoryListAdapter adapter) {
		this.fragment = fragment;
		this.historyList = historyList;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position indexes historyList directly, so the list must be the same one the adapter
		// shows; showHistory passes both from a single call.
		ListItemCheckHistory item = (ListItemCheckHistory) historyList.get(position);

		item.isUpdate = "0";
		adapter.notifyDataSetChanged();

		fragment.startActivity(new Intent(fragment.getActivity(), CheckHistoryDetailMainActivity.class)
		.putExtra("name", item.name).putExtra("id", item.id)
		.putExtra("patient_id", fragment.patientId).putExtra("type", item.type));
	}

}
