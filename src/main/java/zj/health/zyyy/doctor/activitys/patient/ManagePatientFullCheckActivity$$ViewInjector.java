/*
 * Binds four views of ManagePatientFullCheckActivity and attaches click listeners to three of
 * them. The small left header button closes the screen, and the patient and out_patient buttons
 * switch tabs. Every lookup is required: the first missing id throws IllegalStateException, and
 * the fields bound before it stay set.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;

public class ManagePatientFullCheckActivity$$ViewInjector {
  public static void inject(Finder finder, final ManagePatientFullCheckActivity target, Object source) {
    View view;
    // Bound first, so its listener is attached even if a later lookup throws.
    view = finder.findOptionalView(source, 2131296263);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296263"
            + "' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerLeftSmall = (ImageButton) view;
    view.setOnClickListener(new ManagePatientFullCheckActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296271);
    if (view == null) {
        // The message names mContainer, but the view is stored in the container field.
        throw new IllegalStateException("Required view with id '" + "2131296271"
            + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (FrameLayout) view;
    view = finder.findOptionalView(source, 2131296698);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296698"
            + "' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patient = (Button) view;
    view.setOnClickListener(new ManagePatientFullCheckActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296699);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296699"
            + "' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.outPatient = (Button) view;
    view.setOnClickListener(new ManagePatientFullCheckActivity$$ViewInjector$3(target));
  }

  /**
   * Sets all four fields to null; listeners already attached to the views are not removed.
   */
  public static void reset(ManagePatientFullCheckActivity target) {
    target.headerLeftSmall = null;
    target.container = null;
    target.patient = null;
    target.outPatient = null;
  }
}
