/*
 * Click handler that bindNurse creates, holding the row's holder and its NurseModel. Each click
 * flips model.selected and updates that holder's mainInfoLayout and icon to match.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.activitys.nurse.model.NurseModel;
import zj.health.zyyy.doctor.util.ViewUtils;

// Toggles the expanded nurse details of one list item
class ListItemNurseListAdapter$ViewHolder$1 implements View.OnClickListener {
    final ListItemNurseListAdapter$ViewHolder holder;
    private final NurseModel model;

    ListItemNurseListAdapter$ViewHolder$1(ListItemNurseListAdapter$ViewHolder viewHolder, NurseModel nurseModel) {
        this.holder = viewHolder;
        this.model = nurseModel;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the model, so bindNurse restores the same state when the model is
        // bound again; the image ids for each state must match those in bindNurse.
        if (!this.model.selected) {
            this.model.selected = true;
            ViewUtils.setGone(this.holder.mainInfoLayout, false);
            this.holder.icon.setImageResource(2130837807);
            return;
        }
        this.model.selected = false;
        ViewUtils.setGone(this.holder.mainInfoLayout, true);
        this.holder.icon.setImageResource(2130837806);
    }
}
