/*
 * Finds the icon and the text view of one category list row inside source and stores them on the
 * row's holder, and reset clears both fields.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.adapter;

import butterknife.ButterKnife;

public class ListItemCategorySpiritListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemCategorySpiritListAdapter$ViewHolder target, Object source) {
    android.view.View view;
    // Both views are required: if either lookup returns null, inject throws IllegalStateException
    // naming the id and the field.
    view = finder.findOptionalView(source, 2131296671);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296671' for field 'front_list_item_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (android.widget.TextView) view;
  }

  public static void reset(ListItemCategorySpiritListAdapter$ViewHolder target) {
    target.icon = null;
    target.keyText = null;
  }
}
