/*
 * Lists check classes from PatientCheckClassListTask, which is built without an id, and renders
 * them with ListItemMyPatientCheckClassListAdapter. Tapping a class opens
 * PatientCheckBodyListActivity with that class's code, the next step toward choosing a check body
 * and item.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientCheckClassListFragment extends PagedItemFragment {

    /**
     * Returns a new fragment without arguments; nothing in this class reads extras, so none are
     * needed.
     */
    public static PatientCheckClassListFragment ensureItems() {
        PatientCheckClassListFragment fragment = new PatientCheckClassListFragment();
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
        return new PatientCheckClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMyPatientCheckClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The next activity is started only while isActivityAttached() is true.
        if (isActivityAttached()) {
            ListItemCheckClass checkClass = (ListItemCheckClass) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientCheckBodyListActivity.class);
            // The code key is the one PatientCheckBodyListActivity$$ExtraInjector requires; that
            // injector throws IllegalStateException when the key is missing and casts the value to
            // Long.
            intent.putExtra("code", checkClass.code);
            startActivity(intent);
        }
    }
}
