/*
 * Shows each ListItemIcoCategoryModel as an icon and a name in a row. bindItemData casts each
 * item, so the data must hold only that type, and passes it to bindHospital.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.app.Activity;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.utils.SingleTypeAdapter;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

public class ListIemHospitalAdapter extends SingleTypeAdapter {
    public ListIemHospitalAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    protected int[] getViewIds() {
        return new int[] {
                R.id.ico,
                R.id.name,
        };
    }

    @Override
    protected void bindItemData(int position, Object item) {
        bindHospital(position, (ListItemIcoCategoryModel) item);
    }

    /**
     * The indexes follow the order in getViewIds: 0 is the ico image view, which gets the item's
     * icon drawable, and 1 is the name view, which gets its label.
     */
    protected  void bindHospital(int position, ListItemIcoCategoryModel item) {
        getImageView(0).setImageDrawable(item.icon);
        setText(1, item.label);
    }
}
