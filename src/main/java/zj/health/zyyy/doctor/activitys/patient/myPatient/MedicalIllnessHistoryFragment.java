/*
 * Shows the illness history for recordKey as a multi-type list by filling in the hooks of
 * ItemListMultiTypeFragment: an empty ArrayList for the items, IllnessHistoryDetailTask for the
 * requests and DetailAdapter for the rows. recordKey is restored from saved state in onCreate and
 * saved again in onSaveInstanceState.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.DetailAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.IllnessHistoryDetailTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListMultiTypeFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MedicalIllnessHistoryFragment extends ItemListMultiTypeFragment {

    String recordKey;

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // recordKey is read at call time, so it must already be set by then, through onCreate's
        // restore or otherwise.
        return new IllnessHistoryDetailTask(getActivity(), this).withParams(recordKey);
    }

    @Override
    protected MultiTypeFactoryAdapter buildAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The host's pager adapter toggles this flag, and the root view follows it so only the
        // primary tab is visible.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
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
}
