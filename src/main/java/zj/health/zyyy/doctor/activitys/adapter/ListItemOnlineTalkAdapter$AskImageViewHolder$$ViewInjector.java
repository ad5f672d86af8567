/*
 * Finds the image and time views of an image row through a ButterKnife finder and stores them on
 * the holder; reset nulls both.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemOnlineTalkAdapter$AskImageViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AskImageViewHolder holder, Object source)
  {
    View view = finder.findOptionalView(source, 2131296287);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296287' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    // The layout must use NetworkedCacheableImageView for this id, or the cast throws
    // ClassCastException.
    holder.image = ((NetworkedCacheableImageView)view);
    view = finder.findOptionalView(source, 2131296286);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296286' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.time = ((TextView)view);
  }

  public static void reset(ListItemOnlineTalkAdapter$AskImageViewHolder holder)
  {
    holder.image = null;
    holder.time = null;
  }
}
