/*
 * Lists the body classes for one check code and forwards to PatientCheckItemListActivity with that
 * code and a body id. The code arrives through the arguments set in newInstance and is handed to
 * PatientCheckBodyClassListTask in createPagerListener. Tapping a row sends that row's bodyId. If
 * an appended batch is empty, the screen skips itself by sending body id 0 and finishing its host
 * activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckBodyClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckBodyClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientCheckBodyListFragment extends PagedItemFragment {

    long code;

    public static PatientCheckBodyListFragment newInstance(long code) {
        PatientCheckBodyListFragment fragment = new PatientCheckBodyListFragment();
        Bundle state = new Bundle();
        state.putLong("code", code);
        fragment.setArguments(state);
        return fragment;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        BI.restoreState(this, state);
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
        // code has to be set before this runs, because the task is built from it.
        return new PatientCheckBodyClassListTask(getActivity(), this).setCode(code);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMyPatientCheckBodyClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (isActivityAttached()) {
            ListItemCheckBodyClass bodyClass = (ListItemCheckBodyClass) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
            // code is passed on unchanged, so the item list works under the same check code as
            // this screen.
            intent.putExtra("code", code);
            intent.putExtra("body_id", bodyClass.bodyId);
            startActivity(intent);
        }
    }

    @Override
    public void appendItems(List adapter) {
        super.appendItems(adapter);

        // no body classes: go straight to the item list and close this screen
        if (adapter == null || adapter.size() == 0) {
            Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("body_id", 0L);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
