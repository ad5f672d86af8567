/*
 * Fills ManagePatientMainActivity's widget fields with views looked up in source and attaches the
 * tab, add and back click listeners. inject walks a fixed list of resource ids in order. For each
 * id it fetches the view through the finder, fails with IllegalStateException if the view is
 * absent, casts it to the field's type and, for clickable views, sets a listener that calls the
 * matching activity method. reset nulls the nine fields that inject filled; listeners already set
 * on the views are left in place.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

public class ManagePatientMainActivity$$ViewInjector {
  /**
   * source is the object searched for views and is passed straight to the finder. A missing id
   * aborts midway: fields assigned before it stay set and the later ones stay untouched.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity target, Object source) {
    zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$5 listener;
    View view;
    // findOptionalView returns null instead of failing. Each lookup is therefore followed by its
    // own null check, which turns absence into an error naming the field.
    view = finder.findOptionalView(source, 2131296543);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296543 + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different widget type at this id.
    target.inputEdit = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296705);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296705 + "' for field 'my_patient' and method 'my_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.myPatientButton = (android.widget.Button) view;
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296274 + "' for field 'submit' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addButton = (android.widget.Button) view;
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296699);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296699 + "' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.outPatientButton = (android.widget.Button) view;
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$3(target));
    view = finder.findOptionalView(source, 2131296698);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296698 + "' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientButton = (android.widget.Button) view;
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$4(target));
    view = finder.findOptionalView(source, 2131296703);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296703 + "' for field 'patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Kept as a plain View with no cast; the activity only passes these containers to
    // ViewUtils.setGone.
    target.patientView = view;
    view = finder.findOptionalView(source, 2131296482);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296482 + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchLayout = (android.widget.LinearLayout) view;
    view = finder.findOptionalView(source, 2131296704);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296704 + "' for field 'out_patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.outPatientView = view;
    view = finder.findOptionalView(source, 2131296706);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296706 + "' for field 'my_patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.myPatientView = view;
    // This view gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findOptionalView(source, 2131296263);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296263 + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    listener = new zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$ViewInjector$5(target);
    view.setOnClickListener(listener);
  }

  /**
   * Clears the nine view fields set by inject. After this, activity methods that touch those
   * fields, such as the tab switches, would throw NullPointerException.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity target) {
    target.inputEdit = null;
    target.myPatientButton = null;
    target.addButton = null;
    target.outPatientButton = null;
    target.patientButton = null;
    target.patientView = null;
    target.searchLayout = null;
    target.outPatientView = null;
    target.myPatientView = null;
  }
}
