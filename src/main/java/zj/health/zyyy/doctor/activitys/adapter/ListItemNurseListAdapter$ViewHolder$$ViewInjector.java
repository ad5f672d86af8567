/*
 * Looks up the ten views of a nurse row through a ButterKnife Finder: an icon, seven text views
 * and two LinearLayouts. It assigns each one to the holder, and reset sets all ten back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNurseListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is checked before the next, so the first missing id throws IllegalStateException
   * and any fields already assigned keep their views; a view of another class throws
   * ClassCastException at its cast.
   */
  public static void inject(Finder finder, final ListItemNurseListAdapter$ViewHolder target, Object source) {
    View view;
    // 2131296308 is the 'ico' id that the three news row injectors also use.
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    // mainInfoLayout is the section that bindNurse and the click listener show or hide from
    // model.selected.
    view = finder.findOptionalView(source, 2131296860);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296860' for field 'main_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mainInfoLayout = (LinearLayout) view;
    view = finder.findOptionalView(source, 2131296861);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296861' for field 'admission_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admissionDateText = (TextView) view;
    // Several message names differ from the Java fields: 'nurse_number' goes to numberText,
    // 'nurse_unit' to unitText, 'work_tel' to telText and 'nurse_level' to levelText.
    view = finder.findOptionalView(source, 2131296858);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296858' for field 'nurse_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.numberText = (TextView) view;
    view = finder.findOptionalView(source, 2131296859);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296859' for field 'nurse_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unitText = (TextView) view;
    view = finder.findOptionalView(source, 2131296864);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296864' for field 'work_tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.telText = (TextView) view;
    // nurseInfoLayout receives the click listener in bindNurse, so it is the view that toggles the
    // details.
    view = finder.findOptionalView(source, 2131296857);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296857' for field 'nurse_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseInfoLayout = (LinearLayout) view;
    view = finder.findOptionalView(source, 2131296863);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296863' for field 'nurse_level' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.levelText = (TextView) view;
    // The 'position' view is filled from model.position, not from the list index passed to
    // bindNurse.
    view = finder.findOptionalView(source, 2131296862);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296862' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.positionText = (TextView) view;
  }

  /**
   * Clears the same ten fields that inject sets.
   */
  public static void reset(ListItemNurseListAdapter$ViewHolder target) {
    target.icon = null;
    target.nameText = null;
    target.mainInfoLayout = null;
    target.admissionDateText = null;
    target.numberText = null;
    target.unitText = null;
    target.telText = null;
    target.nurseInfoLayout = null;
    target.levelText = null;
    target.positionText = null;
  }
}
