/*
 * Fills the four view fields of a PasswordSettingActivity by looking each one up by id through the
 * given ButterKnife.Finder, and clears them again in reset. A lookup that returns null throws
 * IllegalStateException at once, so views assigned before the failing one stay set. The submit
 * button also gets a click listener that calls the activity's getState validation.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife;

public class PasswordSettingActivity$$ViewInjector {

    /**
     * source is the object the finder searches for the ids. The activity is only written to, and
     * the anonymous listener keeps a reference to it, which is why the parameter is final.
     */
    public static void inject(final ButterKnife.Finder finder, final PasswordSettingActivity activity, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296624);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296624' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.codeInput = (android.widget.EditText) view;
        view = finder.findOptionalView(source, 2131296626);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296626' for field 'password_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.password2Input = (android.widget.EditText) view;
        view = finder.findOptionalView(source, 2131296625);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296625' for field 'password_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.password1Input = (android.widget.EditText) view;
        view = finder.findOptionalView(source, 2131296274);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.submitButton = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0
            ) {
                activity.getState();
            }
        }
        );
    }

    /**
     * Nulls the same four fields that inject sets; the click listener already placed on the button
     * stays attached to that view.
     */
    public static void reset(PasswordSettingActivity target) {
        target.codeInput = null;
        target.password2Input = null;
        target.password1Input = null;
        target.submitButton = null;
    }
}
