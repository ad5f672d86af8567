/*
 * Finds the nine text views of the detail layout in source, assigns them to info1 through info9 of
 * PatientDoctorTellDetailActivity, and reset sets all nine back to null. Each view id
 * patient_doctor_tell_name_N goes to infoN, so field and id numbers match even though the lookups
 * run in the order 2, 7, 1, 6, 4, 3, 8, 9, 5. Every lookup goes through findOptionalView and
 * throws IllegalStateException when it returns null, so all nine views are required, and a missing
 * one stops injection before the later fields are set.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import zj.health.zyyy.doctor.R;

public class PatientDoctorTellDetailActivity$$ViewInjector {
  public static void inject(Finder finder, PatientDoctorTellDetailActivity target, Object source) {
    View view;
    // Each found view is cast to TextView; a view of another class throws ClassCastException.
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_2);
    if (view == null) {
      // The message names the numeric resource id and the target field, e.g. info2 for
      // patient_doctor_tell_name_2.
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_2 + "' for field 'info2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info2 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_7 + "' for field 'info7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info7 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_1 + "' for field 'info1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info1 = (TextView)view;
    // Fields assigned before a failing lookup keep their views; e.g. a missing name_6 leaves
    // info2, info7 and info1 set and the rest untouched.
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_6 + "' for field 'info6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info6 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_4 + "' for field 'info4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info4 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_3 + "' for field 'info3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info3 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_8 + "' for field 'info8' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info8 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_9 + "' for field 'info9' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info9 = (TextView)view;
    view = finder.findOptionalView(source, R.id.patient_doctor_tell_name_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_doctor_tell_name_5 + "' for field 'info5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info5 = (TextView)view;
  }

  /**
   * Once reset has run, showDetail in the activity would dereference null fields until inject runs
   * again.
   */
  public static void reset(PatientDoctorTellDetailActivity target) {
    target.info2 = null;
    target.info7 = null;
    target.info1 = null;
    target.info6 = null;
    target.info4 = null;
    target.info3 = null;
    target.info8 = null;
    target.info9 = null;
    target.info5 = null;
  }
}
