/*
 * Fills the dateView, statusImage and textView fields of the Recode row holder from views found by
 * id and clears all three in reset. Each lookup throws IllegalStateException if its view is
 * missing, stopping before the later fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientRecodeListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientRecodeListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296878);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296878' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296880);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296880' for field 'front_list_item_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // statusImage is cast to ImageView, unlike the other two fields, so the view with this id must
    // be an ImageView or the cast throws ClassCastException.
    target.statusImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
  }

  public static void reset(ListItemPatientRecodeListAdapter$ViewHolder target) {
    target.dateView = null;
    target.statusImage = null;
    target.textView = null;
  }
}
