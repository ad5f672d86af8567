/*
 * Lists the education classes for one patient page by page and opens the next screen when a class
 * is tapped. newInstance puts the patient id in the arguments under "patient_id". The field is
 * saved and restored with the instance state, and createPagerListener gives it to the list request
 * task. Taps branch on the item's id, and each branch forwards the patient id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientEducationClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class EducationClassListFragment extends PagedItemFragment {


    long patientId;

    public static EducationClassListFragment newInstance(long patientId) {
        EducationClassListFragment educationClassListFragment = new EducationClassListFragment();

        Bundle args = new Bundle();
        args.putLong("patient_id", patientId);

        educationClassListFragment.setArguments(args);
        return educationClassListFragment;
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
        // The request task is tied to this fragment and given the patientId held when the listener
        // is created.
        return new EducationClassListTask(getActivity(), this).setId(patientId);
    }

    @Override
    protected FactoryAdapter buildAdapter(List data) {
        return new ListItemMyPatientEducationClassListAdapter(getActivity(), data);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Skips the tap when no activity is attached, because both Intents need getActivity.
        if(isActivityAttached()){
            ListItemEducationClass item = (ListItemEducationClass) l.getItemAtPosition(position);
            // an item without id opens the doctor's own classes
            if(item.id!=0) {
                // For example, an item with id 12 sends id 12, its isNext flag and its name to the
                // next-level class list, plus the patient id.
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            }else{
                // Only the patient id is sent here, since the item has no id to forward.
                Intent intent = new Intent(getActivity(), MyEducationClassListActivity.class);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            }

        }
    }
}
