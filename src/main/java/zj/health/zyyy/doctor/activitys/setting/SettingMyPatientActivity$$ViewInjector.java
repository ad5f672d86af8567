/*
 * Binds SettingMyPatientActivity's submit button and list view. The button also gets a click
 * listener that calls submit. A missing view throws IllegalStateException, which stops binding
 * before the list is looked up. A view of the wrong type throws ClassCastException. reset sets
 * both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

public class SettingMyPatientActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new SettingMyPatientActivity$$ViewInjector$1(target));
    // The list uses the platform list id rather than an id from the app's own resources.
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity target) {
    target.submitButton = null;
    target.list = null;
  }
}
