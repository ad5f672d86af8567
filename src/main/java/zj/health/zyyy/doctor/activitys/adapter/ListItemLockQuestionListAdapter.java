/*
 * Lock-question list adapter that supplies its row layout id and makes a
 * ListItemLockQuestionListAdapter$ViewHolder for each row; it declares no fields of its own.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemLockQuestionListAdapter extends FactoryAdapter {
    protected ListItemLockQuestionListAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return 2130903221;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemLockQuestionListAdapter$ViewHolder(view);
    }

}
