/*
 * Lists the child categories of one drug class page by page. The class and relation ids come from
 * the arguments or from saved state, createPagerListener builds a DrugNextClassListTask with them,
 * and rows are shown with ListItemDrugClassListAdapter. Taps are only handled while the fragment
 * is attached, and flag decides where a tap leads.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugNextClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DrugNextClassListFragment extends PagedItemFragment {

    long classId;
    long relationId;
    // 为 0 时点击进入药品详情，否则进入下一级分类
    int flag;


    public static DrugNextClassListFragment newInstance(long classId, long relationId) {
        DrugNextClassListFragment drugNextClassListFragment = new DrugNextClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("class_id", classId);
        bundle.putLong("relation_id", relationId);
        drugNextClassListFragment.setArguments(bundle);
        return drugNextClassListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the ids come from the arguments. On recreation they come only from
        // saved state, and the arguments are not read again.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // Without arguments, classId and flag both become -1, so taps take the non-zero
            // branch; relationId keeps its default of 0.
            if (bundle == null) {
                classId = -1;
                flag = -1;
            } else {
                // A missing class_id yields -1 and a missing relation_id yields 0. flag is not set
                // here, so it stays 0, which opens drug details on tap, unless setFlag is called.
                classId = bundle.getLong("class_id", -1);
                relationId = bundle.getLong("relation_id");
            }
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * Only onItemClick reads flag, and a value set here is carried through saved state.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new DrugNextClassListTask(getActivity(), this).setClassAndRelation(classId, relationId);
    }

    @Override
    protected FactoryAdapter buildAdapter(List list) {
        return new ListItemDrugClassListAdapter(getActivity(), list);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            // Example: with flag 0, tapping a row whose classId is 5 starts DrugDetailActivity
            // with id 5 and that row's name. With flag 1, the same tap starts
            // DrugNextClassListActivity with id 5, the row's relationId and its name.
            if (flag == 0) {
                // Both branches cast the tapped row to DrugClassModel, so every row must be one.
                DrugClassModel drug = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
                intent.putExtra("id", drug.classId);
                intent.putExtra("name", drug.name);
                startActivity(intent);
            } else {
                DrugClassModel drug = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugNextClassListActivity.class);
                intent.putExtra("id", drug.classId);
                intent.putExtra("relationId", drug.relationId);
                intent.putExtra("name", drug.name);
                startActivity(intent);
            }
        }
    }
}
