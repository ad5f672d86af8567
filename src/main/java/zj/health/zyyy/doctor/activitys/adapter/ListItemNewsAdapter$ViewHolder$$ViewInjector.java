/*
 * Finds the five views of a news row in the given source and assigns them to the holder; reset
 * sets the same five fields back to null. Every lookup is checked, so a missing id stops injection
 * with an IllegalStateException that names the layout field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemNewsAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296816);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296816' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (ImageView) view;
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findOptionalView(source, 2131296759);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296759' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    // The icon is cast to NetworkedCacheableImageView, not a plain ImageView, because the holder
    // loads remote images through it; the view with this id in the row layout must be of that
    // class or the cast throws ClassCastException.
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemNewsAdapter$ViewHolder target) {
    target.imageView = null;
    target.contentText = null;
    target.dateText = null;
    target.titleText = null;
    target.icon = null;
  }
}
