/*
 * Click listener that the medical-history holder attaches to a row's info container. It keeps that
 * holder and toggles the holder's detail view and indicator icon on each click.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMedicalHistoryListAdapter$ViewHolder$1
  implements View.OnClickListener
{
  /**
   * The holder is read at click time, so the listener acts on whatever views the holder currently
   * has.
   */
  final ListItemMedicalHistoryListAdapter$ViewHolder holder;

  ListItemMedicalHistoryListAdapter$ViewHolder$1(ListItemMedicalHistoryListAdapter$ViewHolder viewHolder)
  {
    this.holder = viewHolder;
  }

  @Override
  public void onClick(View view)
  {
    // Expands or collapses the detail text and swaps the indicator icon.
    if (this.holder.detail.getVisibility() == 8)
    {
      // The branch is chosen from detail's current visibility, so the expanded state lives in the
      // view itself and not in a field.
      ViewUtils.setGone(this.holder.detail, false);
      this.holder.ico.setImageResource(2130837807);
    }
    else
    {
      ViewUtils.setGone(this.holder.detail, true);
      this.holder.ico.setImageResource(2130837806);
    }
  }
}
