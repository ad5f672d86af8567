/*
 * Binds LoginActivity's six widget fields through the ButterKnife Finder and attaches click
 * handlers for remember, hospital, submit, register and forgot password. Two of the views are
 * looked up only for their listeners and are never stored. If any id is missing, inject throws
 * IllegalStateException partway through. reset nulls only the stored fields.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class LoginActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.user.LoginActivity target, Object source) {
    View view;
    // findOptionalView can return null. The explicit check turns that into an exception that names
    // the field and the method.
    view = finder.findOptionalView(source, 2131296499);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rememberBox = (android.widget.CheckBox) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Clicking the checkbox calls toggleRemember on the activity.
          target.toggleRemember();
        }
      });
    view = finder.findOptionalView(source, 2131296495);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296495' for field 'scrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The scroll view gets no listener. It is only stored on the activity.
    target.scrollView = (android.widget.ScrollView) view;
    view = finder.findOptionalView(source, 2131296498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passInput = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296497);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'hospital' and method 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalView = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Tapping the hospital text opens HospitalChooseActivity. The chosen name is shown
          // later, in onResume.
          target.openHospitalChoose();
        }
      });
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Submit runs getState, which validates the password before logging in.
          target.getState();
        }
      });
    view = finder.findOptionalView(source, 2131296335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296335' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userNameInput = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296500);
    if (view == null) {
      // This view has no target field. It is found only so a click can open registration.
      throw new IllegalStateException("Required view with id '2131296500' for method 'doctorRegister' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // openRegister passes the current user name along, even when it is empty.
          target.openRegister();
        }
      });
    view = finder.findOptionalView(source, 2131296501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view is also used only for its listener. A click opens the forgot password screen.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.forgetPass();
        }
      });
  }

  /**
   * These six fields match the stored fields set in inject. The two listener-only views have
   * nothing to clear.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.LoginActivity target) {
    target.rememberBox = null;
    target.scrollView = null;
    target.passInput = null;
    target.hospitalView = null;
    target.submitButton = null;
    target.userNameInput = null;
  }
}
