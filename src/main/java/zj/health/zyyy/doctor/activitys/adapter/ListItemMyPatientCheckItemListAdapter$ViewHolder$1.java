/*
 * Click handler for a check item row's radio button. It toggles the button's selected state and
 * copies the new state into the item's checked flag, so the model matches what is shown.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;

class ListItemMyPatientCheckItemListAdapter$ViewHolder$1 implements View.OnClickListener {

    final ListItemMyPatientCheckItemListAdapter$ViewHolder holder;

    ListItemMyPatientCheckItemListAdapter$ViewHolder$1(ListItemMyPatientCheckItemListAdapter$ViewHolder viewholder, ListItemCheckItemClass listitemcheckitemclass) {
        holder = viewholder;
        item = listitemcheckitemclass;
    }

    @Override
    public void onClick(View view) {
        // The button's state, not item.checked, decides the outcome: a selected button becomes
        // unselected with checked false, and an unselected one becomes selected with checked true.
        if(holder.radioButton.isSelected()) {
            holder.radioButton.setSelected(false);
            item.checked = false;
            return;
        } else
        {
            holder.radioButton.setSelected(true);
            item.checked = true;
            return;
        }
    }

    private final ListItemCheckItemClass item;
}
