/*
 * Finds the text, frame and time views of a type 7 row through a ButterKnife finder and stores
 * them on the holder; reset nulls all three. Any id that comes back null makes inject throw
 * IllegalStateException, leaving the later fields unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskHYDViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AskHYDViewHolder holder, Object source)
  {
    View view = finder.findOptionalView(source, 2131296515);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296515' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.text = ((TextView)view);
    // The frame and text ids are the same as in the AskJCD row. The time id is the same as in the
    // ask-text and ask-image rows.
    view = finder.findOptionalView(source, 2131296288);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296288' for field 'online_ask_frame' was not found. If this view is optional add '@Optional' annotation.");
    holder.askFrame = ((LinearLayout)view);
    view = finder.findOptionalView(source, 2131296286);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296286' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.time = ((TextView)view);
  }

  public static void reset(ListItemOnlineTalkAdapter$AskHYDViewHolder holder)
  {
    holder.text = null;
    holder.askFrame = null;
    holder.time = null;
  }
}
