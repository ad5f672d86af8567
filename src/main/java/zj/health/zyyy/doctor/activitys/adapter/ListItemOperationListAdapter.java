package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * Adapter for operation rows; each item must be a ListItemOperation.
 */
public class ListItemOperationListAdapter extends FactoryAdapter{
    public static Context appContext;
    public ListItemOperationListAdapter(Context context, List objects) {
        super(context, objects);
        // This static field is overwritten by each new instance, so it always holds the application
        // context reached from the most recently built adapter.
        appContext = context.getApplicationContext();
    }

    @Override
    protected int getLayoutId() {
        return 2130903254;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        // Each inflated row gets its own holder.
        return new ListItemOperationListAdapter$ViewHolder(view);
    }
}
