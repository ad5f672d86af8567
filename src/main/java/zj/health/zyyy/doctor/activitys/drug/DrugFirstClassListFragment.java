/*
 * Lists first-level drug categories page by page. createPagerListener supplies a
 * DrugFirstClassTask, and buildAdapter shows the rows with ListItemDrugClassListAdapter. A tap
 * opens DrugNextClassListActivity with the tapped class's id, relation id and name.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugFirstClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DrugFirstClassListFragment extends PagedItemFragment {

    /**
     * Returns a new fragment with no arguments; nothing in this class reads arguments.
     */
    public static DrugFirstClassListFragment ensureItems() {
        return new DrugFirstClassListFragment();
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new DrugFirstClassTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List list) {
        return new ListItemDrugClassListAdapter(getActivity(), list);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        // The superclass handles the click first; navigation happens only while the fragment is
        // attached.
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            // The cast assumes every list row is a DrugClassModel. The extras use the keys "id",
            // "relationId" and "name", which DrugNextClassListActivity.initState reads.
            DrugClassModel drug = (DrugClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DrugNextClassListActivity.class);
            intent.putExtra("id", drug.classId);
            intent.putExtra("relationId", drug.relationId);
            intent.putExtra("name", drug.name);
            startActivity(intent);
        }
    }
}
