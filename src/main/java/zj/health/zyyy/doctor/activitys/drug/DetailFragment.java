/*
 * Shows one drug's details as a multi-type list. newInstance stores the drug id in the fragment's
 * arguments, and onCreate and onSaveInstanceState pass the state bundle to BI. createPagerListener
 * builds a DrugDetailTask for the current drugId, and buildAdapter wraps the item list in a
 * DetailAdapter.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.DetailAdapter;
import zj.health.zyyy.doctor.activitys.drug.task.DrugDetailTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListMultiTypeFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment   {

    /**
     * The task is built with whatever drugId holds when createPagerListener runs; an unset field
     * is 0.
     */
    long drugId;

    public static DetailFragment newInstance(long drugId) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        // The key "id" is the same key that DetailFragment$$ExtraInjector reads into drugId.
        bundle.putLong("id", drugId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This also runs on first creation, when savedInstanceState is null.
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
        return new DrugDetailTask(getActivity(), this).setDrugId(drugId);
    }

    @Override
    protected MultiTypeFactoryAdapter buildAdapter(List list) {
        return new DetailAdapter(getActivity(), list);
    }
}
