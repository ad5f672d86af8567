/*
 * Lists the second-level categories under one parent id, loaded through SuifangSecondListTask and
 * shown with the same class-list adapter as the top level. A tap opens SuifangContentListActivity,
 * passing the row's classId as "id" and className as "name". The parent id comes from
 * newInstance's arguments and is kept across recreation in onCreate and onSaveInstanceState.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangSecondListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class SuifangNextClassListFragment extends PagedItemFragment{

    public static SuifangNextClassListFragment newInstance(long id){
        SuifangNextClassListFragment fragment = new SuifangNextClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectExtra("id")
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the pager listener is built, so a recreated fragment requests with its saved
        // id.
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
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
        // Passes the id field as it stands, which is 0 if it was never set.
        return new SuifangSecondListTask(getActivity(), this).withId(id);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {
        // The id parameter is the row id and hides the parent id field.
        super.onItemClick(listView, view, position, id);
        if(isActivityAttached()){
            // The cast assumes every row in the adapter is a ListItemClassModel.
            ListItemClassModel item = (ListItemClassModel)listView.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(), SuifangContentListActivity.class);
            // SuifangContentListActivity requires both "id" and "name", and its injector casts
            // "id" to Long.
            intent.putExtra("id", item.classId);
            intent.putExtra("name", item.className);
            startActivity(intent);

        }
    }
}
