/*
 * Fills the listButton, listImage and listText fields of a setting-list row holder from a view
 * source, in that order, and clears all three in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemUserMyPatientSettingListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemUserMyPatientSettingListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296849);
    // The first view that findOptionalView cannot find throws, so a later failure leaves the
    // fields set before it in place.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296849' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listButton = (Button) view;
    view = finder.findOptionalView(source, 2131296850);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296850' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listImage = (ImageView) view;
    // The text view uses the same id as the key view in the popup-row holders.
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (TextView) view;
  }

  /**
   * reset nulls each field that inject sets, dropping the holder's references to the row's views.
   */
  public static void reset(ListItemUserMyPatientSettingListAdapter$ViewHolder target) {
    target.listButton = null;
    target.listImage = null;
    target.listText = null;
  }
}
