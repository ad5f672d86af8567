/*
 * Finds the two text views of an answer-text row by resource id through a ButterKnife finder and
 * stores them on the holder. reset nulls them again, and the holder's fields stay null until
 * inject has run.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AnswerTextViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AnswerTextViewHolder holder, Object source)
  {
    // Each lookup is findOptionalView followed by a null check that throws IllegalStateException,
    // so a layout without this id stops injection here.
    View view = finder.findOptionalView(source, 2131296291);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296291' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.text = ((TextView)view);
    view = finder.findOptionalView(source, 2131296292);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296292' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.time = ((TextView)view);
  }

  public static void reset(ListItemOnlineTalkAdapter$AnswerTextViewHolder holder)
  {
    holder.text = null;
    holder.time = null;
  }
}
