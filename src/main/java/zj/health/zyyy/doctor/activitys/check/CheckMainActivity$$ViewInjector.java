/*
 * Binds CheckMainActivity's six widget fields to views found by resource id in source and attaches
 * click listeners to the submit and camera buttons. Every view is required: a missing one throws
 * IllegalStateException naming its id and field, and fields assigned before it keep their values.
 * reset nulls all six fields again.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

public class CheckMainActivity$$ViewInjector {
  public static void inject(Finder finder, final CheckMainActivity target, Object source) {
    View view;
    // findOptionalView returns null instead of throwing, so this null check is what makes each
    // view required.
    view = finder.findOptionalView(source, 2131296667);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296667' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another widget type at this id fails with ClassCastException.
    target.action2Button = (Button) view;
    view = finder.findOptionalView(source, 2131296668);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296668' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCard = (EditText) view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Clicks on the submit button run CheckMainActivity.onSubmit.
    view.setOnClickListener(
      new CheckMainActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296669);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296669' for field 'carmera' and method 'carmera' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cameraButton = (Button) view;
    // Clicks on the camera button run CheckMainActivity.getState, which opens the scanner.
    view.setOnClickListener(
      new CheckMainActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296666);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296666' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action1Button = (Button) view;
    view = finder.findOptionalView(source, 2131296335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userName = (EditText) view;
  }

  /**
   * Drops the view references held by the target; listeners already set on the views stay attached
   * to them.
   */
  public static void reset(CheckMainActivity target) {
    target.action2Button = null;
    target.userCard = null;
    target.submitButton = null;
    target.cameraButton = null;
    target.action1Button = null;
    target.userName = null;
  }
}
