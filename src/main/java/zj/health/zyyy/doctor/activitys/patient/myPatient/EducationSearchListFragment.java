/*
 * Paged list of education items for one patient, filtered by a keyword. newInstance stores keyword
 * and patient_id in the fragment arguments, and onCreate restores any saved values. Each page is
 * first passed to the hosting EducationSearchListActivity so it can track selections, then to the
 * base class for display. Tapping an item opens EducationNextClassListActivity when its isNext is
 * "1" and EducationDetailActivity otherwise, each with the same four extras.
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
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class EducationSearchListFragment extends PagedItemFragment
{
    long patientId;
    String keyword;

    public static EducationSearchListFragment newInstance(String keyword, long patientId)
    {
        EducationSearchListFragment fragment = new EducationSearchListFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putLong("patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the field changes here. The caller must also update the pager task and refresh, as
     * EducationSearchListActivity.onSearch does.
     */
    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
    }

    @Override public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * The host activity sees each page before the base class appends it. Because of the cast, this
     * fragment must be hosted by EducationSearchListActivity.
     */
    @Override public void appendItems(List list)
    {
        ((EducationSearchListActivity)getActivity()).showClasses(list);
        super.appendItems(list);
    }

    @Override protected List createItemList()
    {
        return new ArrayList();
    }

    @Override protected ListPagerRequestListener createPagerListener()
    {
        // The task starts with the keyword as it is at creation. Later searches change it through
        // setKey on this same task.
        EducationSearchListTask task = new EducationSearchListTask(getActivity(), this).setKey(keyword);
        return task;
    }

    @Override protected FactoryAdapter buildAdapter(List items)
    {
        return new ListItemMyPatientEducationNextClassListAdapter(getActivity(), items);
    }

    @Override public void onItemClick(ListView listView, View v, int position, long id) {
        super.onItemClick(listView, v, position, id);
        // Navigation is skipped when no activity is attached, since the Intent needs getActivity.
        if (isActivityAttached()) {
            ListItemEducationClass item = (ListItemEducationClass) listView.getItemAtPosition(position);
            Intent intent = null;
            // Only an isNext of exactly "1" opens the next list. Any other value, including null,
            // opens the detail screen.
            if ("1".equals(item.isNext)) {
                intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
            }
            else {
                intent = new Intent(getActivity(), EducationDetailActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
            }
            startActivity(intent);
        }
    }
}
