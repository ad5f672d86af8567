/*
 * Lists one patient's discomfort records page by page and opens a record's detail screen on tap.
 * newInstance stores the patient id in the arguments under "patient_id". The patientId field is
 * saved and restored with the instance state, and createPagerListener hands it to the request
 * task. buildAdapter keeps its adapter in a field so onItemClick can refresh rows.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.DiscomfortHistoryListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DiscomfortHistoryListFragment extends PagedItemFragment {

    long patientId;

    public static DiscomfortHistoryListFragment newInstance(long patientId) {
        DiscomfortHistoryListFragment discomfortHistoryListFragment = new DiscomfortHistoryListFragment();

        Bundle args = new Bundle();
        args.putLong("patient_id", patientId);

        discomfortHistoryListFragment.setArguments(args);
        return discomfortHistoryListFragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new DiscomfortHistoryListTask(getActivity(), this)
                .setId(patientId);
    }

    /**
     * Set only in buildAdapter, so onItemClick relies on buildAdapter having run first.
     */
    ListItemDiscomfortListAdapter adapter;

    @Override
    protected FactoryAdapter buildAdapter(List data) {
        adapter = new ListItemDiscomfortListAdapter(getActivity(), data);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Taps are ignored once no activity is attached, since the Intent and startActivity need
        // one.
        if (isActivityAttached()) {
            ListItemDiscomfort item = (ListItemDiscomfort) l.getItemAtPosition(position);
            // Clearing isUpdate to "0" and notifying the adapter redraws the tapped row before the
            // detail screen opens. The record's id goes in the "id" extra.
            item.isUpdate = "0";

            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), DiscomfortHistoryDetailActivity.class);
            intent.putExtra("id", item.id);
            startActivity(intent);
        }

    }
}
