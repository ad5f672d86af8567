/*
 * Shows a paged list of content items for one category id. A tap on an item opens
 * SuifangSettingActivity with that item's content and then finishes the hosting activity. The id
 * arrives in the argument bundle from newInstance and is kept across recreation in onCreate and
 * onSaveInstanceState. The PagedItemFragment overrides supply an empty list, a
 * SuifangContentListTask bound to that id, and the content adapter.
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
import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangContentListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangContentListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ActivityUtils;

public class SuifangContentListFragment extends PagedItemFragment{

    public static SuifangContentListFragment newInstance(long id){
        SuifangContentListFragment fragment = new SuifangContentListFragment();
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
        // This has to come before anything reads id, such as createPagerListener, or a recreated
        // fragment would use a stale value.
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
        // Reads id when it is called, so it passes 0 if id has not been set yet.
        return new SuifangContentListTask(getActivity(), this).withId(id);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemSuifangContentListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {
        // Inside this method the id parameter is the row id and hides the category id field.
        super.onItemClick(listView, view, position, id);

        // The code below needs getActivity() to start and finish an activity, so it is skipped
        // when the fragment is detached.
        if(isActivityAttached()){
            // The cast assumes the adapter holds ListItemSuifangContent rows.
            final ListItemSuifangContent item = (ListItemSuifangContent) listView.getItemAtPosition(position);

            ActivityUtils.startActivity(getActivity(), SuifangSettingActivity.class, new ActivityUtils.OnIntentPutListener() {
                @Override
                public void onIntentPut(Intent intent) {
                    // The tapped item's content travels to the setting screen as the "content"
                    // extra.
                    intent.putExtra("content", item.content);
                }
            });
            // Finishing the host means pressing back from the setting screen does not come back to
            // this list.
            getActivity().finish();

        }
    }

}
