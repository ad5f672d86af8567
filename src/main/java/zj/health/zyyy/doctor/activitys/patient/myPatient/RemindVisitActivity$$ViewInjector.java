/*
 * Looks up the two views RemindVisitActivity needs by resource id and stores them in wordInput and
 * submitButton. Either one missing throws IllegalStateException, and the first check runs before
 * the second view is looked up. reset clears both references again.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class RemindVisitActivity$$ViewInjector {
    public static void inject(Finder finder, final RemindVisitActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296760);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296760' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.wordInput = (android.widget.EditText) view;
        view = finder.findOptionalView(source, 2131296274);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submitButton = (android.widget.Button) view;
    }

    /**
     * After this, any use of wordInput or submitButton, such as by the text watcher or the click
     * handler, would throw NullPointerException.
     */
    public static void reset(RemindVisitActivity target) {
        target.wordInput = null;
        target.submitButton = null;
    }
}
