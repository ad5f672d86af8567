/*
 * Binds a ListItemCheckClass to a search row with a name label and a toggle button. bind casts the
 * row object to ListItemCheckClass and calls bindCheckClass, which sets the label, sets the
 * button's selection from item.checked, and attaches a click listener that toggles both together.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMyPatientCheckItemSearchListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView keyView;
    Button radioButton;

    @Override
    public void bind(Object obj, int index, FactoryAdapter itemAdapter) {
        // A list element of any other type makes this cast throw ClassCastException.
        bindCheckClass((ListItemCheckClass) obj, index, itemAdapter);
    }

    public ListItemMyPatientCheckItemSearchListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindCheckClass(final ListItemCheckClass item, int index, FactoryAdapter itemAdapter)
    {
        keyView.setText(item.name);
        ViewUtils.setGone(radioButton, false);
        radioButton.setSelected(item.checked);
        // A new listener is created on each bind and replaces the previous one, so it always edits
        // the current item.
        radioButton.setOnClickListener(new ListItemMyPatientCheckItemSearchListAdapter$ViewHolder$1(this, item));
    }
}
