/*
 * Looks up the registration screen's views in a source, stores them in UserRegisterActivity's
 * fields and wires three click handlers. Each lookup throws IllegalStateException when the view is
 * absent, so inject either sets every field or stops at the first missing one, leaving the fields
 * after it unset. reset nulls all eight fields and does not touch the click listeners.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserRegisterActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it and call its methods
   * when a view is clicked.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.UserRegisterActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296628);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296628' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296632);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296632' for field 'repetpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.repeatPasswordEdit = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296629);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296629' for field 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.validCodeEdit = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296627);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296627' for field 'checknumber' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkCodeEdit = (android.widget.EditText) view;
    // The submit button calls getState, which checks the password format before registering.
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          target.getState();
        }
      });
    // The hospital view opens the hospital chooser through onHospitalClick.
    view = finder.findOptionalView(source, 2131296497);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'hospital' and method 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalView = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          target.onHospitalClick();
        }
      });
    // The send-code button calls onSendCodeClick, which checks the phone format and requests a
    // code.
    view = finder.findOptionalView(source, 2131296630);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296630' for field 'number' and method 'phonevalid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCodeButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          target.onSendCodeClick();
        }
      });
    // The password field is looked up last, so a missing view earlier in the sequence leaves
    // passwordEdit unset.
    view = finder.findOptionalView(source, 2131296631);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296631' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passwordEdit = (android.widget.EditText) view;
  }

  /**
   * Only the fields are cleared; the listeners set in inject still hold target.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.UserRegisterActivity target) {
    target.phoneEdit = null;
    target.repeatPasswordEdit = null;
    target.validCodeEdit = null;
    target.checkCodeEdit = null;
    target.submitButton = null;
    target.hospitalView = null;
    target.sendCodeButton = null;
    target.passwordEdit = null;
  }
}
