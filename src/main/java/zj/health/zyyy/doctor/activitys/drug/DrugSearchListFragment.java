/*
 * Lists drug search results page by page through PagedItemFragment, with a DrugSearchListTask as
 * pager listener and ListItemDrugClassListAdapter for rows. keyword comes from the fragment
 * arguments on first creation or from saved state afterwards, and createPagerListener copies it
 * into the task. Tapping a row opens DrugDetailActivity with the row's id and name.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugSearchListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DrugSearchListFragment extends PagedItemFragment {

    /**
     * The keyword is put into the arguments, which onCreate reads back whenever there is no saved
     * state.
     */
    public static DrugSearchListFragment newInstance(long hosId, String keyword) {
        DrugSearchListFragment fragment = new DrugSearchListFragment();

        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);

        return fragment;
    }

    String keyword;

    /**
     * Changes only this field; DrugSearchListActivity.onSearch also sets the task's keyword, since
     * the task keeps its own copy.
     */
    public void setKeyword(String key) {
        this.keyword = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without saved state, keyword comes from the arguments and stays null if there are none.
        if (null == savedInstanceState) {
            Bundle arguments = getArguments();
            if (null != arguments) {
                keyword = arguments.getString("keyword");
            }
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyText(R.string.drug_rescue_search_fail);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveState(this, outState);
    }

    @Override
    protected List createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new DrugSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter buildAdapter(List item) {
        return new ListItemDrugClassListAdapter(getActivity(), item);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The Intent needs getActivity(), so the row is opened only when isActivityAttached() is
        // true.
        if (isActivityAttached()) {
            DrugClassModel item = (DrugClassModel) l.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
            intent.putExtra("id", item.classId);
            intent.putExtra("name", item.name);
            startActivity(intent);
        }
    }
}
