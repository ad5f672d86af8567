/*
 * Binds ForgotPassActivity's six widget fields from a source view through the ButterKnife Finder.
 * The submit and code buttons also get click listeners that call back into the activity. If any id
 * is missing, inject throws IllegalStateException before the remaining fields are set. reset nulls
 * the six fields again.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ForgotPassActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.user.ForgotPassActivity target, Object source) {
    View view;
    // Each lookup uses findOptionalView and then does its own null check. That way the exception
    // message can name the field and method that needed the view.
    view = finder.findOptionalView(source, 2131296589);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296589' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // The listener captures the final target. A click runs getState, which checks the password and
    // only then registers.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.getState();
        }
      });
    view = finder.findOptionalView(source, 2131296592);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296592' for field 'number' and method 'phonevalid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.codeButton = (android.widget.Button) view;
    // Clicking this button calls requestCode, which checks the phone, sends the code request and
    // starts the countdown.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.requestCode();
        }
      });
    view = finder.findOptionalView(source, 2131296594);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296594' for field 'repetpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.repeatPassInput = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296593);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296593' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passInput = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296591);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296591' for field 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.codeInput = (android.widget.EditText) view;
  }

  /**
   * Only the fields are nulled. Listeners already set on the views stay attached to them.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.ForgotPassActivity target) {
    target.phoneInput = null;
    target.submitButton = null;
    target.codeButton = null;
    target.repeatPassInput = null;
    target.passInput = null;
    target.codeInput = null;
  }
}
