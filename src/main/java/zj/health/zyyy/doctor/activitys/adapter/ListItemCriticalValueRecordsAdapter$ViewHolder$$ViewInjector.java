/*
 * Fills the nine view fields of a critical-value record holder, and clears them again. inject
 * looks up each id through the finder in a fixed order. It throws IllegalStateException naming the
 * first id that is absent, and casts each view to its field's type. reset returns all nine fields
 * to null. Apart from the extra state field, the ids match those of the critical-value row holder,
 * which fits both adapters returning the same layout id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemCriticalValueRecordsAdapter$ViewHolder$$ViewInjector {
  /**
   * Any field assigned before a failed lookup stays set, so the exception leaves the holder partly
   * filled.
   */
  public static void inject(ButterKnife.Finder finder, ListItemCriticalValueRecordsAdapter$ViewHolder target, Object source) {
    View view;
    // findOptionalView may return null; each null check turns that into a failure, because every
    // field here is required.
    view = finder.findOptionalView(source, 2131296839);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296839' for field 'area' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.area = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296838);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296838' for field 'sex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296842);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296842' for field 'handle' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to Button rather than TextView; a view of another type throws ClassCastException here.
    target.handle = (android.widget.Button) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296840);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296840' for field 'bedno' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedno = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296841);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296841' for field 'titile' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296783);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296783' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.TextView) view;
    // state is the one view this injector fills beyond the critical-value row's set; the holder
    // shows it in place of the handle button.
    view = finder.findOptionalView(source, 2131296843);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296843' for field 'state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.state = (android.widget.TextView) view;
  }

  /**
   * Clears the same nine fields that inject sets; bind would throw NullPointerException until
   * inject runs again.
   */
  public static void reset(ListItemCriticalValueRecordsAdapter$ViewHolder target) {
    target.area = null;
    target.date = null;
    target.sex = null;
    target.handle = null;
    target.name = null;
    target.bedno = null;
    target.title = null;
    target.age = null;
    target.state = null;
  }
}
