/*
 * Lists the top-level categories loaded through SuifangClassListTask. A tap opens
 * SuifangNextClassListActivity for that category, with classId as "id" and className as "name",
 * which are the two extras that activity requires. The fragment holds no arguments or saved state
 * of its own.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class SuifangFirstClassListFragment extends PagedItemFragment{

    /**
     * Only builds a new fragment; it sets no arguments and no items.
     */
    public static SuifangFirstClassListFragment ensureItems(){
        return new SuifangFirstClassListFragment();
    }


    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new SuifangClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {
        super.onItemClick(listView, view, position, id);

        // Skips the tap when the fragment has no activity to build the Intent from.
        if(isActivityAttached()){
            ListItemClassModel item = (ListItemClassModel) listView.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(), SuifangNextClassListActivity.class);
            // The next activity's injector casts "id" to Long, so classId must be put as a long
            // for that screen to start.
            intent.putExtra("id", item.classId);
            // A null className would make the next activity's injector throw.
            intent.putExtra("name", item.className);
            startActivity(intent);

        }

    }
}
