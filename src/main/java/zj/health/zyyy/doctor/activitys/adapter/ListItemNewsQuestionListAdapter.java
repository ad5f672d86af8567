/*
 * Adapter for question rows: it hands its context and list to FactoryAdapter, returns 2130903224
 * from getLayoutId and wraps each view given to createViewHolder in a question ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsQuestionListAdapter extends FactoryAdapter{
    public ListItemNewsQuestionListAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected int getLayoutId() {
        return 2130903224;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemNewsQuestionListAdapter$ViewHolder(view);
    }
}
