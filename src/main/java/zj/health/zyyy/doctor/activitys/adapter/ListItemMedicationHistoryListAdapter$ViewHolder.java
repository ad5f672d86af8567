/*
 * Row holder for the medication-history list. Its views are bound at construction. bind fills the
 * text fields from a MedicationHistoryModel and shows or hides the stats marker according to
 * isUpdate.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMedicationHistoryListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    TextView date;

    TextView drug_name;

    TextView drug_dose;

    TextView drug_way;

    ImageView news;

    TextView frequency;

    ImageView stats;

    TextView unit;

    public ListItemMedicationHistoryListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter)
    {
        MedicationHistoryModel model = (MedicationHistoryModel) item;
        // Example: startTime "S" and stopTime "E" show "S---E". A null time appears as the word
        // "null" because of string concatenation.
        this.date.setText(model.startTime + "---" + model.stopTime);
        this.drug_name.setText(model.drugName);
        this.drug_dose.setText(model.drugDose);
        this.unit.setText(model.unit);
        this.frequency.setText(model.frequency);
        this.drug_way.setText(model.drugWay);
        // The return after the visible case keeps the hide call below from running. A null
        // isUpdate makes equals throw NullPointerException.
        if (model.isUpdate.equals("1"))
        {
            ViewUtils.setInvisible(this.stats, false);
            return;
        }
        ViewUtils.setInvisible(this.stats, true);
    }
}
