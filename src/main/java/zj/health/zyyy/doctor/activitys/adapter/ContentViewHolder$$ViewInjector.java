/*
 * Finds the three views a ContentViewHolder needs in the source and stores the two text views in
 * its fields. It attaches click listeners that forward to the holder's primary, secondary and
 * share handlers. Each lookup throws IllegalStateException when its id is missing, so the layout
 * must contain all three.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import zj.health.zyyy.doctor.R;

public class ContentViewHolder$$ViewInjector {
  public static void inject(Finder finder, ContentViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.o);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296827' for field 'o' and method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.primaryView = (TextView) view;
    view.setOnClickListener(new ContentViewHolderPrimaryClickListener(target));

    view = finder.findOptionalView(source, R.id.i);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296828' for field 'i' and method 'in' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondaryView = (TextView) view;
    view.setOnClickListener(new ContentViewHolderSecondaryClickListener(target));

    // The store view is not kept in a field; it only gets the share listener.
    view = finder.findOptionalView(source, R.id.store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296829' for method 'store' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new ContentViewHolderShareClickListener(target));

  }

  /**
   * Clears only the two stored text views, because the store view was never stored.
   */
  public static void reset(ContentViewHolder target) {
    target.primaryView = null;
    target.secondaryView = null;

  }
}
