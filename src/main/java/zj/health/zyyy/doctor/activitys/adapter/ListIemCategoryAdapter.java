/*
 * Shows each ListItemIcoCategoryModel as one line of text in a row that SingleTypeAdapter builds
 * from the activity and layout id passed in.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.app.Activity;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.utils.SingleTypeAdapter;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter {

    public ListIemCategoryAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{
                R.id.text
        };
    }

    @Override
    protected void bindItemData(int position, Object item) {
        bindCategory(position, (ListItemIcoCategoryModel) item);
    }

    /**
     * Index 0 is the position of R.id.text in the array from getViewIds, so the item's label
     * becomes that view's text.
     */
    protected void bindCategory(int position, ListItemIcoCategoryModel item) {
        setText(0, item.label);
    }
}
