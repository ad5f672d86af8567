/*
 * Click handler for an education next class row's radio button. It toggles the button's selected
 * state and writes the new value into the item's checked flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;

class ListItemMyPatientEducationNextClassListAdapter$ViewHolder$1 implements View.OnClickListener {

    final ListItemMyPatientEducationNextClassListAdapter$ViewHolder holder;

    ListItemMyPatientEducationNextClassListAdapter$ViewHolder$1(ListItemMyPatientEducationNextClassListAdapter$ViewHolder viewholder, ListItemEducationClass listitemeducationclass) {
        holder = viewholder;
        item = listitemeducationclass;
    }

    @Override
    public void onClick(View view) {
        // The early return ends the deselect case; otherwise control falls through and both the
        // button and item.checked become true.
        if(holder.radioButton.isSelected()) {
            holder.radioButton.setSelected(false);
            item.checked = false;
            return;
        }
        holder.radioButton.setSelected(true);
        item.checked = true;
    }

    private final ListItemEducationClass item;
}
