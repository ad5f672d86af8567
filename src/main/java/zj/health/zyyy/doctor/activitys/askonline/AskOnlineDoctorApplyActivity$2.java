/*
 * Item click listener for the position grid. It stores the clicked item's id in flag_id, marks
 * only that item as selected and refreshes the adapter, then updates the submit button.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;

class AskOnlineDoctorApplyActivity$2
  implements AdapterView.OnItemClickListener
{
  final AskOnlineDoctorApplyActivity activity;
  private final ArrayList list;
  private final ListItemAskOnlinePoistionListAdapter adapter;

  AskOnlineDoctorApplyActivity$2(AskOnlineDoctorApplyActivity activity, ArrayList list, ListItemAskOnlinePoistionListAdapter adapter)
  {
    this.activity = activity;
    this.list = list;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.flag_id = ((ListItemPosition)this.list.get(position)).id;
    int i = 0;
    // The loop walks every item, so exactly the clicked one ends up selected; with 3 items and
    // position 1 the flags become false, true, false.
    while (true)
    {
      if (i >= this.list.size())
      {
        // The redraw makes the new selection visible; the button is then updated because flag_id
        // may have changed.
        this.adapter.notifyDataSetChanged();
        this.activity.submit.setEnabled(this.activity.canSubmit());
        return;
      }
      if (i == position)
      {
        ((ListItemPosition)this.list.get(i)).selected = true;
      }
      else
      {
        ((ListItemPosition)this.list.get(i)).selected = false;
      }
      i++;
    }
  }
}
