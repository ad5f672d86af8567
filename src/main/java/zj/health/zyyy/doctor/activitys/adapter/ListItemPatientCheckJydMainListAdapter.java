/*
 * Adapter for test-result detail rows that is built from a Context alone and marks every row as
 * disabled.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemPatientCheckJydMainListAdapter extends FactoryAdapter {

    /**
     * Only the context is passed to FactoryAdapter, since this constructor takes no list.
     */
    public ListItemPatientCheckJydMainListAdapter(Context context) {
        super(context);
    }

    /**
     * Returning false for every position makes the rows neither selectable nor clickable in a
     * ListView.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }


    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemPatientCheckJydMainListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return 2130903239;
    }



}
