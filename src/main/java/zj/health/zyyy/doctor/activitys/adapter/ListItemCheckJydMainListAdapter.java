/*
 * Lists ListItemJydModel results through ListItemCheckJydMainListAdapter$ViewHolder and returns a
 * fixed id from getLayoutId.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemCheckJydMainListAdapter extends FactoryAdapter {
    /**
     * Each constructor call overwrites this field and the holder reads it. All holders therefore
     * use the context of the most recently created adapter.
     */
    public static Context context;
    public ListItemCheckJydMainListAdapter(Context context) {
        super(context);
        ListItemCheckJydMainListAdapter.context = context;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View row) {
        return new ListItemCheckJydMainListAdapter$ViewHolder(row);
    }

    @Override
    protected int getLayoutId() {
        return 2130903203;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
