/*
 * Binds the records and list views of CriticalValueRecordsActivity and throws
 * IllegalStateException when either is missing. Unlike the main screen's injector, it attaches no
 * click listener to records.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class CriticalValueRecordsActivity$$ViewInjector {
  public static void inject(Finder finder, CriticalValueRecordsActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296326);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296326"
            + "' for field 'records' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.records = (TextView) view;
    // Uses the same list id as the main screen, because both activities inflate the same layout.
    view = finder.findOptionalView(source, 0x102000a);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "16908298"
            + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  /**
   * Sets both bound fields to null; nothing else about the views changes.
   */
  public static void reset(CriticalValueRecordsActivity target) {
    target.records = null;
    target.list = null;
  }
}
