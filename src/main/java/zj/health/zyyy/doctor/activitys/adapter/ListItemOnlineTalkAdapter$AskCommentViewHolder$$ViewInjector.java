/*
 * Finds the rating bar and text view of a comment row through a ButterKnife finder and stores them
 * on the holder; reset nulls both.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskCommentViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AskCommentViewHolder holder, Object source)
  {
    View view = finder.findOptionalView(source, 2131296868);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296868' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    holder.ratingBar = ((RatingBar)view);
    // This id is also the text id of the ask-text row. Both layouts must contain it, or inject
    // throws.
    view = finder.findOptionalView(source, 2131296285);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296285' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.text = ((TextView)view);
  }

  public static void reset(ListItemOnlineTalkAdapter$AskCommentViewHolder holder)
  {
    holder.ratingBar = null;
    holder.text = null;
  }
}
