/*
 * Adapter for a settings list of ListItemClassModel entries that gives FactoryAdapter the holder
 * type and the list_item_user_my_patient_setting_list layout. The list passed in goes straight to
 * the base constructor, and the holder casts each item to ListItemClassModel.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemUserMyPatientSettingListAdapter extends FactoryAdapter {

    public ListItemUserMyPatientSettingListAdapter(Context context, List item) {
        super(context, item);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#createViewHolder(android.view.View)
     */
    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemUserMyPatientSettingListAdapter$ViewHolder(v);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#getLayoutId()
     */
    @Override
    protected int getLayoutId() {

        // Its layout must contain the button, image and text views the holder looks up, or inject
        // throws IllegalStateException.
        return R.layout.list_item_user_my_patient_setting_list;
    }

}
