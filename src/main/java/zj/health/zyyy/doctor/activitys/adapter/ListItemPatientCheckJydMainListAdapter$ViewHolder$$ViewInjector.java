/*
 * Binds the state, unit, Chinese-name, test-result and reference text views of a test-result row
 * into the ViewHolder, and reset clears them. Views are looked up one by one in that order. The
 * first missing id throws an IllegalStateException naming the id and field, leaving earlier fields
 * set, and a view of a class other than TextView fails at its cast.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemPatientCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientCheckJydMainListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.state + "' for field 'state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.state = (TextView) view;
    view = finder.findOptionalView(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.unit + "' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
    view = finder.findOptionalView(source, R.id.chinese_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.chinese_name + "' for field 'chinese_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chineseName = (TextView) view;
    view = finder.findOptionalView(source, R.id.test_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.test_result + "' for field 'test_result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.testResult = (TextView) view;
    view = finder.findOptionalView(source, R.id.reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.reference + "' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
  }

  /**
   * Sets all five view references back to null.
   */
  public static void reset(ListItemPatientCheckJydMainListAdapter$ViewHolder target) {
    target.state = null;
    target.unit = null;
    target.chineseName = null;
    target.testResult = null;
    target.reference = null;
  }
}
