/*
 * Lists ListItemQuestion entries. It gives each row view to
 * ListItemAskOnlineQuestionListAdapter$ViewHolder and returns a fixed id from getLayoutId.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemAskOnlineQuestionListAdapter extends FactoryAdapter {

    /**
     * Context and data go unchanged to FactoryAdapter. Every element of data must be a
     * ListItemQuestion for the holder's cast to succeed.
     */
    public ListItemAskOnlineQuestionListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View row) {
        return new ListItemAskOnlineQuestionListAdapter$ViewHolder(row);
    }

    @Override
    protected int getLayoutId() {
        return 2130903237;
    }
}
