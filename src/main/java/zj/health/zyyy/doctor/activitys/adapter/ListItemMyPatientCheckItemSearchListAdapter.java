/*
 * Adapter for search results of ListItemCheckClass. It supplies a layout id and wraps each row
 * view it is given in a holder with a selectable button.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientCheckItemSearchListAdapter extends FactoryAdapter {

    public ListItemMyPatientCheckItemSearchListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout value that the check item list adapter uses.
        return 2130903217;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemMyPatientCheckItemSearchListAdapter$ViewHolder(view);
    }
}
