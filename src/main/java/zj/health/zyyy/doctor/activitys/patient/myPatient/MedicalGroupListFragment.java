/*
 * Paged list of medical groups, loaded by MedicalGroupListTask and shown with
 * ListItemMedicalGroupListAdapter. Tapping a row ends the host activity with RESULT_OK and an
 * Intent holding the group's name as medical_group and its itemId as medical_group_id, so a caller
 * that asked for a result can read the choice.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicalGroupListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicalGroupListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class MedicalGroupListFragment extends PagedItemFragment{

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static MedicalGroupListFragment ensureItems()
    {
        return new MedicalGroupListFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
    }

    @Override protected List createItemList()
    {
        return new ArrayList();
    }

    @Override protected ListPagerRequestListener createPagerListener()
    {
        return new MedicalGroupListTask(getActivity(), this);
    }

    @Override protected FactoryAdapter buildAdapter(List items)
    {
        return new ListItemMedicalGroupListAdapter(getActivity(), items);
    }

    @Override public void onItemClick(ListView listView, View v, int position, long id) {
        super.onItemClick(listView, v, position, id);
        if (isActivityAttached()) {
            ListItemNameModel item = (ListItemNameModel) listView.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("medical_group", item.name);
            intent.putExtra("medical_group_id", item.itemId);
            // Within this fragment, this is the only place a result is set, and finish returns it
            // to the caller immediately.
            getActivity().setResult(getActivity().RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
