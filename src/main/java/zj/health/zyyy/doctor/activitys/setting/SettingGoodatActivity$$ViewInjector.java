/*
 * Binds SettingGoodatActivity's input field and submit button from a source object by numeric id.
 * It throws IllegalStateException if either view is missing, so the second view is never looked up
 * when the first is absent. A view of the wrong type throws ClassCastException at its cast. reset
 * sets both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class SettingGoodatActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.zyyy.doctor.activitys.setting.SettingGoodatActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296650);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296650' for field 'goodat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodatInput = (EditText) view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.setting.SettingGoodatActivity target) {
    target.goodatInput = null;
    target.submitButton = null;
  }
}
