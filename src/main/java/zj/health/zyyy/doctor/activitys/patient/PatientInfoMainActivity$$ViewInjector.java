/*
 * Looks up each of the activity's views by numeric id through the ButterKnife finder, casts it to
 * the field's type and stores it. Five of them, the tab buttons, also get a listener object that
 * calls one of the activity's tab methods. A missing view throws IllegalStateException naming its
 * id and field, which stops injection partway: fields set before the failure stay set and later
 * ones stay null. reset nulls all eighteen fields that inject sets.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class PatientInfoMainActivity$$ViewInjector {
  /**
   * Every lookup is required, so the source must already hold the full layout when this runs. The
   * single view variable is reused for each lookup in turn.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity target, Object source) {
    View view;
    // findOptionalView returns null rather than throwing, which lets this code raise its own
    // message naming the field.
    view = finder.findOptionalView(source, 2131296674);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296674' for field 'activity_4_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity4View = view;
    view = finder.findOptionalView(source, 2131296492);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296492' for field 'activity_3' and method 'activity3' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts another widget type under this id.
    target.activity3Button = (Button) view;
    // Listener numbers do not follow button numbers: activity3Button gets $1, which opens the
    // showDoctorTellTab view.
    view.setOnClickListener(
      new PatientInfoMainActivity$$ViewInjector$1(target)
    );
    view = finder.findOptionalView(source, 2131296897);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296897' for field 'activity_5' and method 'activity5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity5Button = (Button) view;
    // activity5Button gets $2, which calls showExamJyTab.
    view.setOnClickListener(
      new PatientInfoMainActivity$$ViewInjector$2(target)
    );
    view = finder.findOptionalView(source, 2131296761);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296761' for field 'activity_2_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity2View = view;
    view = finder.findOptionalView(source, 2131296547);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296547' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity1View = view;
    view = finder.findOptionalView(source, 2131296872);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296872' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findOptionalView(source, 2131296781);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296781' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.manIcon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296493);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296493' for field 'activity_4' and method 'activity4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity4Button = (Button) view;
    // activity4Button gets $3, which calls showExamJcTab.
    view.setOnClickListener(
      new PatientInfoMainActivity$$ViewInjector$3(target)
    );
    view = finder.findOptionalView(source, 2131296852);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296852' for field 'bedno' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedNoView = (TextView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findOptionalView(source, 2131296786);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296786' for field 'discuss' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.discussView = (TextView) view;
    view = finder.findOptionalView(source, 2131296899);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296899' for field 'patient_listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientListView = (ListView) view;
    view = finder.findOptionalView(source, 2131296782);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296782' for field 'woman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.womanIcon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296491);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296491' for field 'activity_2' and method 'activity2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity2Button = (Button) view;
    // activity2Button gets $4, which calls showBedDetailTab.
    view.setOnClickListener(
      new PatientInfoMainActivity$$ViewInjector$4(target)
    );
    view = finder.findOptionalView(source, 2131296783);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296783' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ageView = (TextView) view;
    view = finder.findOptionalView(source, 2131296550);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296550' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity3View = view;
    view = finder.findOptionalView(source, 2131296490);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296490' for field 'activity_1' and method 'activity1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity1Button = (Button) view;
    // activity1Button gets $5, which calls showInfoTab.
    view.setOnClickListener(
      new PatientInfoMainActivity$$ViewInjector$5(target)
    );
    view = finder.findOptionalView(source, 2131296898);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296898' for field 'activity_5_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity5View = view;
  }

  /**
   * Takes only the target, so the click listeners set on the views stay on them; only the
   * activity's references are cleared.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity target) {
    target.activity4View = null;
    target.activity3Button = null;
    target.activity5Button = null;
    target.activity2View = null;
    target.activity1View = null;
    target.timeView = null;
    target.manIcon = null;
    target.activity4Button = null;
    target.bedNoView = null;
    target.nameView = null;
    target.discussView = null;
    target.patientListView = null;
    target.womanIcon = null;
    target.activity2Button = null;
    target.ageView = null;
    target.activity3View = null;
    target.activity1Button = null;
    target.activity5View = null;
  }
}
