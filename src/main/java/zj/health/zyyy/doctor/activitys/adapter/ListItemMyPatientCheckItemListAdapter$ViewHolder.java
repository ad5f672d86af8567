/*
 * Binds a ListItemCheckItemClass to a row with a name label and a toggle button. bind casts the
 * row object and hands it to bindCheckItem, which sets the label, sets the button's selection from
 * item.checked, and attaches a new click listener that keeps the two in step.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMyPatientCheckItemListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView keyView;
    Button radioButton;

    @Override
    public void bind(Object obj, int index, FactoryAdapter itemAdapter) {
        bindCheckItem((ListItemCheckItemClass) obj, index, itemAdapter);
    }

    public ListItemMyPatientCheckItemListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindCheckItem(final ListItemCheckItemClass item, int index, FactoryAdapter itemAdapter)
    {
        keyView.setText(item.name);
        ViewUtils.setGone(radioButton, false);
        // Selection is taken from the model on every bind, not from whatever state the button last
        // held.
        radioButton.setSelected(item.checked);
        // setOnClickListener replaces any earlier listener, so clicks only change the item bound
        // most recently.
        radioButton.setOnClickListener(new ListItemMyPatientCheckItemListAdapter$ViewHolder$1(this, item));
    }
}
