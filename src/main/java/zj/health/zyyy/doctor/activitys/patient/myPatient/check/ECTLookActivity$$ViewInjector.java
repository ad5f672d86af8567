/*
 * Connects ECTLookActivity to its layout. The button stored in historyButton calls openHistory
 * when clicked, the text view goes into titleView, and a third view, kept in no field, calls
 * goBack when clicked. All three views are required, so a missing one throws IllegalStateException
 * before any later view is looked up.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ECTLookActivity$$ViewInjector {
    public static void inject(Finder finder, final ECTLookActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296268);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296268' for field 'btn' and method 'history' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.historyButton = (android.widget.Button) view;
        // The anonymous listener captures target, which is why the parameter is final; the method
        // is looked up at click time.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.openHistory();
                    }
                });
        // The same local is reused; the button has already been stored and wired.
        view = finder.findOptionalView(source, 2131296265);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titleView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296263);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Only a listener is attached to this view, so its click finishes the activity through
        // goBack.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.goBack();
                    }
                });
    }

    /**
     * Only the two stored fields are cleared; the click listeners stay on their views.
     */
    public static void reset(ECTLookActivity target) {
        target.historyButton = null;
        target.titleView = null;
    }
}
