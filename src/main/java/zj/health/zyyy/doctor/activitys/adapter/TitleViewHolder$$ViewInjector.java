/*
 * Finds the key text view in the source and stores it in a TitleViewHolder, throwing
 * IllegalStateException if the layout lacks that id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import zj.health.zyyy.doctor.R;

public class TitleViewHolder$$ViewInjector {
  public static void inject(Finder finder, TitleViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (TextView) view;

  }

  public static void reset(TitleViewHolder target) {
    target.keyView = null;

  }
}
