/*
 * Binds the list and records views of CriticalValueMainActivity and attaches a click listener to
 * records. Each lookup uses findOptionalView and throws IllegalStateException when the view is
 * absent, so both views are required. A failed lookup stops binding and leaves the later fields
 * unset.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class CriticalValueMainActivity$$ViewInjector {
  public static void inject(Finder finder, final CriticalValueMainActivity target, Object source) {
    View view;
    // 0x102000a equals 16908298 in decimal, the id quoted in the error message.
    view = finder.findOptionalView(source, 0x102000a);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "16908298"
            + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    view = finder.findOptionalView(source, 2131296326);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296326"
            + "' for field 'records' and method 'records' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.records = (TextView) view;
    view.setOnClickListener(new CriticalValueMainActivity$$ViewInjector$1(target));
  }

  /**
   * Sets both fields to null; the click listener already attached to the records view is not
   * removed.
   */
  public static void reset(CriticalValueMainActivity target) {
    target.list = null;
    target.records = null;
  }
}
