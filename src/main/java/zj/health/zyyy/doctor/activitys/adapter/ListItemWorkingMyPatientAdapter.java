/*
 * Adapter for a patient list whose rows show a numbered badge, name, sex icon, zyyyId and
 * userMark. It gives FactoryAdapter the holder type and the list_item_working_my_patient layout.
 * Each list item must be a MyPatientModel, and a row's number comes from the position it is bound
 * at, not from the model.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemWorkingMyPatientAdapter extends FactoryAdapter {
    private List sourceItems = null;

    public ListItemWorkingMyPatientAdapter(Context context, List item) {
        super(context, item);
        this.sourceItems = item;
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#createViewHolder(android.view.View)
     */
    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemWorkingMyPatientAdapter$ViewHolder(v);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#getLayoutId()
     */
    @Override
    protected int getLayoutId() {

        // This layout must contain all six views the holder looks up, or inject throws
        // IllegalStateException.
        return R.layout.list_item_working_my_patient;
    }

}
