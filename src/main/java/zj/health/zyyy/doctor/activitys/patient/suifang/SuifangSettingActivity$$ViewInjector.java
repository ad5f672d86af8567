/*
 * Looks up the activity's widgets by numeric id through the given finder, stores them in the
 * activity's fields and installs three click listeners. Each lookup goes through findOptionalView,
 * but each is followed by a null check that throws IllegalStateException. That makes all thirteen
 * views required in practice: the first missing one stops injection and leaves the earlier fields
 * assigned. reset clears the stored view fields so the activity no longer refers to them.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SuifangSettingActivity$$ViewInjector {
  /**
   * The same target receives every field, and each cast assumes the view found for that id has the
   * declared widget type, throwing ClassCastException otherwise.
   */
  public static void inject(ButterKnife.Finder finder, final SuifangSettingActivity target, Object source) {
    View view;
    // The lookup order only decides which missing view is reported first, because each lookup is
    // independent of the others.
    view = finder.findOptionalView(source, 2131296802);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296802' for field 'radio_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio5 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296801);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296801' for field 'radio_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio4 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296798);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296798' for field 'radio_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296266);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'create' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The create view is stored as addButton and also gets a listener that calls
    // openFirstClassList; the listener is set on the local view only after the null check has
    // passed.
    target.addButton = (Button) view;
    view.setOnClickListener(new SuifangSettingActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296265);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findOptionalView(source, 2131296800);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296800' for field 'radio_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio3 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296803);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296803' for field 'radio_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio6 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296515);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (EditText) view;
    view = finder.findOptionalView(source, 2131296274);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Same pattern for submit: the view is stored as submitButton and its clicks are routed to the
    // activity's submit method.
    target.submitButton = (Button) view;
    view.setOnClickListener(new SuifangSettingActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296805);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296805' for field 'radio_7_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio7Edit = (EditText) view;
    view = finder.findOptionalView(source, 2131296799);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296799' for field 'radio_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296804);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296804' for field 'radio_7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio7 = (RadioButton) view;
    // The back view is kept in no field; only its click listener, which calls getState, is
    // installed.
    view = finder.findOptionalView(source, 2131296263);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new SuifangSettingActivity$$ViewInjector$3(target));
  }

  /**
   * Nulls the twelve fields that inject assigns; the back view has no field, and the listeners
   * already set on the views are not removed.
   */
  public static void reset(SuifangSettingActivity target) {
    target.radio5 = null;
    target.radio4 = null;
    target.radio1 = null;
    target.addButton = null;
    target.title = null;
    target.radio3 = null;
    target.radio6 = null;
    target.content = null;
    target.submitButton = null;
    target.radio7Edit = null;
    target.radio2 = null;
    target.radio7 = null;
  }
}
