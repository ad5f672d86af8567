/*
 * Shows one check-history entry: name and check time go in as text, and the status and photo
 * images are switched through ViewUtils by the isUpdate and isPicture flags.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemPatientCheckHistoryListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView listText;

    ImageView stats;

    ImageView photo;

    TextView listDate;

    @Override
    public void bind(Object history, int position, FactoryAdapter adapter) {
        bindHistory((ListItemCheckHistory) history, position, adapter);
    }

    public ListItemPatientCheckHistoryListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindHistory(ListItemCheckHistory history, int position, FactoryAdapter adapter) {
        listText.setText(history.name);
        listDate.setText(history.checkTime);
        // Only isUpdate "1" passes false to setInvisible for the status image and other values
        // pass true; isUpdate must not be null.
        if (history.isUpdate.equals("1")) {
            ViewUtils.setInvisible(stats, false);
        } else {
            ViewUtils.setInvisible(stats, true);
        }
        // The photo follows the same pattern with setGone, keyed on isPicture "1"; isPicture must
        // not be null.
        if (history.isPicture.equals("1")) {
            ViewUtils.setGone(photo, false);
        } else {
            ViewUtils.setGone(photo, true);
        }
    }
}
