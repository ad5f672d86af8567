/*
 * Looks up the seven TextViews of Hospital7DrugDetail in source and stores them in its firstText
 * to seventhText fields. When any lookup finds nothing, it throws an IllegalStateException naming
 * the missing field. reset sets all seven fields back to null.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

// Looked up by class name when the views of Hospital7DrugDetail are injected
public class Hospital7DrugDetail$$ViewInjector {
  public static void inject(Finder finder, final Hospital7DrugDetail target, Object source) {
    View view;
    // Lookups run in the order text7, text5, text3, text1, text2, text6, text4; a failure partway
    // leaves the fields already assigned set and the rest untouched.
    view = finder.findOptionalView(source, 2131296480);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296480' for field 'text7' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The message names text7 while the target field is seventhText; likewise each textN maps to
    // the field of the same ordinal, e.g. text1 to firstText and text4 to fourthText.
    target.seventhText = (TextView) view;
    view = finder.findOptionalView(source, 2131296476);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296476' for field 'text5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fifthText = (TextView) view;
    view = finder.findOptionalView(source, 2131296472);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for field 'text3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.thirdText = (TextView) view;
    view = finder.findOptionalView(source, 2131296468);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296468' for field 'text1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstText = (TextView) view;
    view = finder.findOptionalView(source, 2131296470);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for field 'text2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondText = (TextView) view;
    view = finder.findOptionalView(source, 2131296478);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296478' for field 'text6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sixthText = (TextView) view;
    view = finder.findOptionalView(source, 2131296474);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296474' for field 'text4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fourthText = (TextView) view;
  }

  /**
   * Clears every field inject sets, so the target holds no views afterwards and a later showDetail
   * call would throw a NullPointerException.
   */
  public static void reset(Hospital7DrugDetail target) {
    target.seventhText = null;
    target.fifthText = null;
    target.thirdText = null;
    target.firstText = null;
    target.secondText = null;
    target.sixthText = null;
    target.fourthText = null;
  }
}
