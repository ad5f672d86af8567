/*
 * Paged list of the education classes under one class id, from which the user opens a class.
 * newInstance packs classId, isNext and patientId into the fragment's arguments. The task built by
 * createPagerListener loads the pages, and appendItems also hands each page to the hosting
 * EducationNextClassListActivity. Tapping an item opens a further list or EducationDetailActivity,
 * chosen by its is_next value.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientEducationNextClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationNextClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class EducationNextClassListFragment extends PagedItemFragment {
    String isNext;
    long patientId;
    long classId;

    /**
     * The keys 'id', 'is_next' and 'patient_id' must match the ones read back into classId, isNext
     * and patientId.
     */
    public static EducationNextClassListFragment newInstance(long classId, String isNext, long patientId) {
        final EducationNextClassListFragment educationNextClassListFragment = new EducationNextClassListFragment();
        final Bundle bundle = new Bundle();
        bundle.putLong("id", classId);
        bundle.putString("is_next", isNext);
        bundle.putLong("patient_id", patientId);
        educationNextClassListFragment.setArguments(bundle);
        return educationNextClassListFragment;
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
    public void appendItems(List items) {
        ((EducationNextClassListActivity) getActivity()).onItemsLoaded(items);
        // The host is notified before the items are added. Its cast throws ClassCastException if
        // the fragment sits in any other activity.
        super.appendItems(items);
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // The task is set up from classId and isNext, so those fields must already hold their
        // values when the pager listener is created.
        return new EducationNextClassListTask(getActivity(), this).setIdAndNext(classId, isNext);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMyPatientEducationNextClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Navigation happens only while isActivityAttached() is true, since getActivity() is used
        // to build the intents.
        if (isActivityAttached()) {
            final ListItemEducationClass item = (ListItemEducationClass) l.getItemAtPosition(position);
            // A string compare: is_next "1" opens another EducationNextClassListActivity, and
            // anything else, including null, opens EducationDetailActivity. Both intents carry the
            // same four extras, which the target activities read as required.
            if ("1".equals(item.isNext)) {
                final Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            } else {
                final Intent intent = new Intent(getActivity(), EducationDetailActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            }
        }
    }
}
