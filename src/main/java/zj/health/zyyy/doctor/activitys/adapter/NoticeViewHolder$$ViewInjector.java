/*
 * Finds the name, image and count views in the source and stores them in a NoticeViewHolder's
 * fields, with no click listeners. Each lookup throws IllegalStateException when its id is
 * missing, so a notice row layout must contain all three ids. reset nulls all three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import zj.health.zyyy.doctor.R;

public class NoticeViewHolder$$ViewInjector {
  public static void inject(Finder finder, NoticeViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296831' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;

    view = finder.findOptionalView(source, R.id.img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296830' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;

    view = finder.findOptionalView(source, R.id.count);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296832' for field 'count' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.countView = (TextView) view;

  }

  /**
   * Clears every field that inject set.
   */
  public static void reset(NoticeViewHolder target) {
    target.nameView = null;
    target.icon = null;
    target.countView = null;

  }
}
