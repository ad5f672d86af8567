/*
 * Paged my-patient list. The PagedItemFragment base pulls pages through MyPatientListTask and
 * shows them with ListItemWorkingMyPatientAdapter in a list that starts empty. Tapping a row
 * passes the patient's name and id through static fields of PatientCheckSendActivity and then
 * opens PatientCheckClassListActivity.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemWorkingMyPatientAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckClassListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 我的病人列表
 */
public class MyPatientListFragment extends PagedItemFragment {

    /**
     * Returns a new instance without arguments on every call.
     */
    public static MyPatientListFragment ensureItems() {
        return new MyPatientListFragment();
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
        return new MyPatientListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemWorkingMyPatientAdapter(getActivity(), items);
    }
    String[] urls;
    @Override
    public void onItemClick(ListView listView, View v, int position, long id) {
        super.onItemClick(listView, v, position, id);

        // Ignores the tap when no activity is attached, since the intent needs getActivity().
        if (isActivityAttached()) {
            // The row item is cast to MyPatientModel, so the adapter's items must be of that type.
            MyPatientModel mpm = (MyPatientModel) listView.getItemAtPosition(position);
            // These are static fields, so they are set before the next screen starts and stay
            // shared until another caller overwrites them; fromType is set to 0 here.
            PatientCheckSendActivity.fromType = 0;
            PatientCheckSendActivity.patientName = mpm.name;
            PatientCheckSendActivity.patientId = mpm.id;
            Intent intent = new Intent(getActivity(), PatientCheckClassListActivity.class);
            startActivity(intent);

        }
    }
}
