/*
 * Fills the eight view fields of a critical-value row holder from a source object, and clears them
 * again. inject looks up each id through the finder. It stops with an IllegalStateException at the
 * first id that is absent, and casts each view it finds to the field's widget type. reset sets
 * every field back to null, so the holder drops its view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemCriticalValueAdapter$ViewHolder$$ViewInjector {
  /**
   * The ids are looked up in a fixed order, so when several are missing the exception names only
   * the first one; fields assigned before the failure stay set.
   */
  public static void inject(ButterKnife.Finder finder, ListItemCriticalValueAdapter$ViewHolder target, Object source) {
    View view;
    // findOptionalView may return null; the null check below turns that into a hard failure, since
    // every field here is required.
    view = finder.findOptionalView(source, 2131296841);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296841' for field 'titile' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the id resolves to a view that is not a TextView.
    target.title = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296838);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296838' for field 'sex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296839);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296839' for field 'area' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.area = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296783);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296783' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296842);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296842' for field 'handle' was not found. If this view is optional add '@Optional' annotation.");
    }
    // handle is the only Button among the fields; the holder attaches its click listener to it.
    target.handle = (android.widget.Button) view;
    view = finder.findOptionalView(source, 2131296840);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296840' for field 'bedno' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedno = (android.widget.TextView) view;
  }

  /**
   * Nulls the same eight fields that inject sets; after this call, bind on the holder would throw
   * NullPointerException until inject runs again.
   */
  public static void reset(ListItemCriticalValueAdapter$ViewHolder target) {
    target.title = null;
    target.sex = null;
    target.name = null;
    target.date = null;
    target.area = null;
    target.age = null;
    target.handle = null;
    target.bedno = null;
  }
}
