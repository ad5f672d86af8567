/*
 * Row holder for the medical-history list. bind copies detail, name and time from a
 * ListItemMedicalHistory and sets the stats marker from isUpdate. It picks a type label from the
 * type code and attaches a fresh expand/collapse listener to info. Labels come from the adapter's
 * static context, so an adapter must be constructed before any bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemMedicalHistory;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMedicalHistoryListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    TextView detail;

    ImageView ico;

    LinearLayout info;

    TextView name;

    ImageView stats;

    TextView time;

    TextView type;

    public ListItemMedicalHistoryListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter)
    {
        ListItemMedicalHistory history = (ListItemMedicalHistory) item;
        this.detail.setText(history.detail);
        this.name.setText(history.name);
        this.time.setText(history.time);
        // Only "1" takes this branch. A null isUpdate makes equals throw NullPointerException.
        if (history.isUpdate.equals("1"))
        {
            ViewUtils.setInvisible(this.stats, false);
        }
        else
        {
            ViewUtils.setInvisible(this.stats, true);
        }
        // A code other than "1", "2" or "3" sets no text, so the view keeps whatever label it
        // already had. A null type throws NullPointerException.
        if (history.type.equals("1"))
            this.type.setText(ListItemMedicalHistoryListAdapter.context.getString(2131231181));
        else if (history.type.equals("2"))
            this.type.setText(ListItemMedicalHistoryListAdapter.context.getString(2131231182));
        else if (history.type.equals("3"))
            this.type.setText(ListItemMedicalHistoryListAdapter.context.getString(2131231183));
        // setOnClickListener replaces the listener from an earlier bind of this row view.
        this.info.setOnClickListener(new ListItemMedicalHistoryListAdapter$ViewHolder$1(this));
    }
}
