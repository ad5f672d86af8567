/*
 * Holds the views of one patient row and fills them from a MyPatientModel. The badge shows the
 * row's position, not a model field, and the first two rows get their own badge backgrounds.
 * Exactly one of the two sex icons is made visible, and the name, zyyyId and userMark values are
 * written as text.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemWorkingMyPatientAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView bedNo;

    TextView name;

    ImageView sexMan;

    ImageView sexWomen;

    TextView zyyyId;

    TextView userMark;


    public ListItemWorkingMyPatientAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int pos, FactoryAdapter adapter) {
        // Every list item must be a MyPatientModel, or this cast throws ClassCastException.
        bind((MyPatientModel)item, pos, adapter);
    }

    public void bind(final MyPatientModel item, final int position, FactoryAdapter adapter) {
        // Only the first two rows get a background here, yellow for position 0 and blue for
        // position 1; later positions make no call, so they keep whatever background the view
        // already has.
        if (position == 0) {
            bedNo.setBackgroundResource(R.drawable.bg_room_apply_num_yello);
        }
        else if (position == 1) {
            bedNo.setBackgroundResource(R.drawable.bg_room_apply_num_blue);
        }
        // The sum is worked out before the string is joined, so the number shown is 1-based:
        // position 4 gives 4 + 1 = 5 and shows "5", not "41".
        bedNo.setText(position + 1 + "");
        name.setText(item.name);
        // sex must be non-null, since equals is called on it; "1" shows sexMan, and any other
        // value shows sexWomen.
        if (item.sex.equals("1")) {
            // Shows the matching icon and hides the other, so a recycled row shows only one.
            sexMan.setVisibility(View.VISIBLE);
            sexWomen.setVisibility(View.GONE);
        }
        else {
            sexWomen.setVisibility(View.VISIBLE);
            sexMan.setVisibility(View.GONE);
        }
        // Appending "" turns zyyyId into text whatever its type, since setText is given a String.
        zyyyId.setText(item.zyyyId + "");
        userMark.setText(item.userMark);
    }
}
