/*
 * Click handler for a search row's radio button. It flips the button's selected state and stores
 * the same value in the bound ListItemCheckClass's checked field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;

class ListItemMyPatientCheckItemSearchListAdapter$ViewHolder$1 implements View.OnClickListener {

    final ListItemMyPatientCheckItemSearchListAdapter$ViewHolder holder;

    ListItemMyPatientCheckItemSearchListAdapter$ViewHolder$1(ListItemMyPatientCheckItemSearchListAdapter$ViewHolder viewholder, ListItemCheckClass listitemcheckclass) {
        holder = viewholder;
        item = listitemcheckclass;
    }

    @Override
    public void onClick(View view) {
        // If the button is selected, a click clears it and sets checked to false; if it is
        // unselected, a click selects it and sets checked to true.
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

    private final ListItemCheckClass item;
}
