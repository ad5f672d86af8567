/*
 * Holds the button, image and text views of one setting-list row and fills them from a
 * ListItemClassModel. The row shows the entry's className, and the button's selected state
 * reflects whether the entry's classId equals its flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemUserMyPatientSettingListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    Button listButton;

    ImageView listImage;

    TextView listText;


    public ListItemUserMyPatientSettingListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int pos, FactoryAdapter adapter) {
        // Every list item must be a ListItemClassModel, or this cast throws ClassCastException.
        bind((ListItemClassModel)item, pos, adapter);
    }

    public void bind(ListItemClassModel entry, int position, FactoryAdapter adapter) {
        listText.setText(entry.className);
        // ViewUtils.setGone is called with true on every bind, whatever the entry holds.
        ViewUtils.setGone(listImage, true);
        // The button is selected exactly when classId equals flag, and it is explicitly deselected
        // otherwise so that a recycled row does not keep an earlier selection.
        if (entry.classId == entry.flag) {
            listButton.setSelected(true);
        }
        else {
            listButton.setSelected(false);
        }
    }
}
