/*
 * Looks up two views by resource id in source and assigns them to container and contentView,
 * throwing IllegalStateException when either one is absent. The error messages name the fields
 * 'lin' and 'content'. reset sets both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PatientRecodeDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PatientRecodeDetailActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296797);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296797' for field 'lin' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.container = (LinearLayout) view;
        view = finder.findOptionalView(source, 2131296515);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.contentView = (TextView) view;
    }

    public static void reset(PatientRecodeDetailActivity target) {
        target.container = null;
        target.contentView = null;
    }
}
