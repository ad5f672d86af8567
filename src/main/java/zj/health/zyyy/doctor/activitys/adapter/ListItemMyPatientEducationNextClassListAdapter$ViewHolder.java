/*
 * Binds a ListItemEducationClass to a row with a name label and a toggle button.
 * bindEducationClass sets the label and chooses the button's setGone argument from isNext. It then
 * sets the selection from item.checked and attaches a listener that toggles the button and the
 * item together.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMyPatientEducationNextClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView keyView;
    Button radioButton;

    @Override
    public void bind(Object obj, int index, FactoryAdapter itemAdapter)
    {
        bindEducationClass((ListItemEducationClass) obj, index, itemAdapter);
    }

    public ListItemMyPatientEducationNextClassListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    public void bindEducationClass(final ListItemEducationClass item,int index, FactoryAdapter adapter)
    {
        keyView.setText(item.name);
        // the radio button's visibility follows the item's "next" flag
        if("0".equals(item.isNext))
        {
            ViewUtils.setGone(radioButton, false);
        } else
        {
            ViewUtils.setGone(radioButton, true);
        }
        // The selection is restored from the model on each bind, whichever setGone branch ran.
        radioButton.setSelected(item.checked);
        radioButton.setOnClickListener(new ListItemMyPatientEducationNextClassListAdapter$ViewHolder$1(this, item));
    }
}
