/*
 * Binds SettingActivity's views from a source object. It looks up seven views by numeric id,
 * stores the first one in toggleButton, and gives each view a click listener that calls one
 * activity method. A lookup that returns null throws IllegalStateException naming the missing id.
 * Binding stops at the first absent view, so views later in the order get no listener. reset
 * clears only toggleButton and leaves the listeners on their views.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.setting.SettingActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296637);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296637' for field 'toggleButton' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id is not a ToggleButton.
    target.toggleButton = (ToggleButton) view;
    // A ToggleButton flips its checked state before its click listener runs, so getState sees the
    // state the user asked for.
    view.setOnClickListener(new SettingActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296644);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296644' for method 'activite_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$3(target));
    view = finder.findOptionalView(source, 2131296641);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296641' for method 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$4(target));
    view = finder.findOptionalView(source, 2131296633);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296633' for method 'activite_0' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$5(target));
    view = finder.findOptionalView(source, 2131296647);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296647' for method 'activite_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$6(target));
    view = finder.findOptionalView(source, 2131296638);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296638' for method 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SettingActivity$$ViewInjector$7(target));
  }

  public static void reset(zj.health.zyyy.doctor.activitys.setting.SettingActivity target) {
    target.toggleButton = null;
  }
}
