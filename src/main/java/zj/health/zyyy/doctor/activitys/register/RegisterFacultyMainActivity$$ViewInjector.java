/*
 * Binds the registration form's views. For each numeric id it looks the view up in source, throws
 * IllegalStateException if the view is missing, and stores it, cast to its widget type, in a field
 * of the activity. The captcha and submit buttons also get click listeners that call getState and
 * onSubmitClick. reset nulls every field that inject filled.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Class files to support {@link RegisterFacultyMainActivity}.
 */
public class RegisterFacultyMainActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it and call into the activity on
   * click.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterFacultyMainActivity target, Object source) {
    View view;

    // findOptionalView may return null, so the null check that follows is what makes each view
    // required. The message names the id and the field.
    view = finder.findOptionalView(source, 2131296807);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296807' for field 'faculty_time_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different widget type under that
    // id.
    target.facultyTime2View = (TextView) view;

    view = finder.findOptionalView(source, 2131296390);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstRadio = (RadioButton) view;

    view = finder.findOptionalView(source, 2131296723);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296723' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (EditText) view;

    view = finder.findOptionalView(source, 2131296668);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296668' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardInput = (EditText) view;

    view = finder.findOptionalView(source, 2131296808);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296808' for field 'captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captchaInput = (EditText) view;

    view = finder.findOptionalView(source, 2131296391);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondRadio = (RadioButton) view;

    view = finder.findOptionalView(source, 2131296806);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296806' for field 'faculty_time_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyTime1View = (TextView) view;

    view = finder.findOptionalView(source, 2131296335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameInput = (EditText) view;

    view = finder.findOptionalView(source, 2131296809);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296809' for field 'get_captcha' and method 'get_captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captchaButton = (Button) view;
    // Clicking the captcha button validates the phone number and, if it passes, requests a code
    // through the activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.getState();
        }
      });

    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The submit listener calls onSubmitClick, which checks the phone before the form is sent.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.onSubmitClick();
        }
      });
  }

  /**
   * Clears every view field that inject assigned, so the activity no longer refers to those views.
   * The click listeners stay on the views themselves.
   */
  public static void reset(RegisterFacultyMainActivity target) {
    target.facultyTime2View = null;
    target.firstRadio = null;
    target.phoneInput = null;
    target.cardInput = null;
    target.captchaInput = null;
    target.secondRadio = null;
    target.facultyTime1View = null;
    target.nameInput = null;
    target.captchaButton = null;
    target.submitButton = null;
  }
}
