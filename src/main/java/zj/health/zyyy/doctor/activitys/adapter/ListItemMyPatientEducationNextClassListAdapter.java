/*
 * Adapter for lists of ListItemEducationClass whose rows show a name and a button tied to isNext.
 * It supplies a layout id and wraps each row view it is given in the matching holder.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientEducationNextClassListAdapter extends FactoryAdapter {

    public ListItemMyPatientEducationNextClassListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // The check item and search list adapters use this same layout value.
        return 2130903217;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemMyPatientEducationNextClassListAdapter$ViewHolder(view);
    }
}
