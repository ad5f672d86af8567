/*
 * Adapter for lists of ListItemEducationClass. It supplies a fixed layout id and wraps each row
 * view it is given in a holder that shows only the item name.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientEducationClassListAdapter extends FactoryAdapter {

    public ListItemMyPatientEducationClassListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // The check class list adapter returns this same value.
        return 2130903246;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemMyPatientEducationClassListAdapter$ViewHolder(view);
    }

}
