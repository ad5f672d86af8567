/*
 * Looks up five views by numeric id in the source, stores them in the activity's fields and
 * attaches a click listener to the button; reset clears the same five fields. Each lookup uses
 * findOptionalView followed by an explicit null check. A missing view therefore throws
 * IllegalStateException naming the id and field, and any field assigned before that point stays
 * set.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class RegisterResultActivity$$ViewInjector {
  public static void inject(Finder finder, final RegisterResultActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296668);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296668' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found under that id is not a TextView; the
    // casts below behave the same way.
    target.user_card = ((android.widget.TextView) view);
    view = finder.findOptionalView(source, 2131296335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = ((android.widget.TextView) view);
    view = finder.findOptionalView(source, 2131296813);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296813' for field 'user_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_time = ((android.widget.TextView) view);
    view = finder.findOptionalView(source, 2131296814);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296814' for field 'user_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_data = ((android.widget.TextView) view);
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = ((android.widget.Button) view);
    // Only this button gets a listener, and its clicks reach target.Back through
    // RegisterResultActivity$$ViewInjector$1.
    view.setOnClickListener(new RegisterResultActivity$$ViewInjector$1(target));
  }

  public static void reset(RegisterResultActivity target) {
    // reset only nulls the field references; the listener already set on the button is not removed
    // here.
    target.user_card = null;
    target.user_name = null;
    target.user_time = null;
    target.user_data = null;
    target.submit = null;
  }
}
