/*
 * Finds the time and text views of a plain question row through a ButterKnife finder and stores
 * them on the holder; reset nulls both.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskTextViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AskTextViewHolder holder, Object source)
  {
    View view = finder.findOptionalView(source, 2131296286);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296286' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.time = ((TextView)view);
    // A null lookup throws IllegalStateException, and the time field set just above remains
    // assigned.
    view = finder.findOptionalView(source, 2131296285);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296285' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.text = ((TextView)view);
  }

  public static void reset(ListItemOnlineTalkAdapter$AskTextViewHolder holder)
  {
    holder.time = null;
    holder.text = null;
  }
}
