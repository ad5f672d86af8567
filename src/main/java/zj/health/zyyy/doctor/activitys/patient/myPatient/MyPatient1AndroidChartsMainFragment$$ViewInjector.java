/*
 * Binds four required views of the chart fragment into its fields: the progress bar, the list, its
 * empty text and the line chart. reset clears those fields again. Each lookup throws
 * IllegalStateException when its view is missing, so the layout must contain every one of them.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dacer.androidcharts.LineView;

// Generated code from Butter Knife. Do not modify!
public class MyPatient1AndroidChartsMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyPatient1AndroidChartsMainFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    // These two lookups use the platform ids android.R.id.list and android.R.id.empty, so the
    // layout must declare exactly those ids.
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findOptionalView(source, 2131296724);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296724' for field 'lineView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lineView = (LineView) view;
  }

  /**
   * Clears only the field references; nothing is detached from the views.
   */
  public static void reset(MyPatient1AndroidChartsMainFragment target) {
    target.progressBar = null;
    target.listView = null;
    target.emptyView = null;
    target.lineView = null;
  }
}
