/*
 * Binds the five views of a result row to the holder's fields: state image, item name, result
 * value, reference range and unit. reset nulls all five.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order resultState, itemName, resultData, refRange, resultUnit. The first id
   * the row lacks throws IllegalStateException and stops the rest, so fields before it stay set
   * and fields after it keep their old values. A view of the wrong type fails its cast with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCheckJydMainListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296820);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296820' for field 'result_state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultState = (ImageView) view;
    view = finder.findOptionalView(source, 2131296662);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296662' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (TextView) view;
    view = finder.findOptionalView(source, 2131296818);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296818' for field 'result_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultData = (TextView) view;
    view = finder.findOptionalView(source, 2131296817);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296817' for field 'ref_range' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refRange = (TextView) view;
    view = finder.findOptionalView(source, 2131296819);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296819' for field 'result_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultUnit = (TextView) view;
  }

  /**
   * After this, a later bind would throw NullPointerException until inject runs again.
   */
  public static void reset(ListItemCheckJydMainListAdapter$ViewHolder target) {
    target.resultState = null;
    target.itemName = null;
    target.resultData = null;
    target.refRange = null;
    target.resultUnit = null;
  }
}
