/*
 * Finds the required button by resource id and stores it in ECTHistoryListActivity.historyButton,
 * throwing IllegalStateException if the layout lacks it. No click listener is attached here, and
 * reset drops the reference again.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ECTHistoryListActivity$$ViewInjector {
    public static void inject(Finder finder, final ECTHistoryListActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296268);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296268' for field 'btn' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.historyButton = (android.widget.Button) view;
    }

    public static void reset(ECTHistoryListActivity target) {
        target.historyButton = null;
    }
}
