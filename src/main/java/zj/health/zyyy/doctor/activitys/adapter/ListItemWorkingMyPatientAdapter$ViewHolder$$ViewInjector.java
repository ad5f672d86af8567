/*
 * Fills the six view fields of a patient row holder from a view source: two sex icons, the bed
 * badge, the zyyyId and userMark texts, and the name. It clears all six again in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemWorkingMyPatientAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemWorkingMyPatientAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296781);
    // Each lookup runs in turn, and the first missing view throws IllegalStateException; fields
    // looked up earlier stay assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296781' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexMan = (ImageView) view;
    // bedNo is the badge that the holder fills with the 1-based row number, not with a value from
    // the model.
    view = finder.findOptionalView(source, 2131296852);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296852' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedNo = (TextView) view;
    view = finder.findOptionalView(source, 2131296853);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296853' for field 'zyyy_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zyyyId = (TextView) view;
    view = finder.findOptionalView(source, 2131296854);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296854' for field 'user_mark' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userMark = (TextView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    // Both sex icons must be present, since the holder shows one and hides the other on every
    // bind.
    view = finder.findOptionalView(source, 2131296782);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296782' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexWomen = (ImageView) view;
  }

  /**
   * reset nulls every field that inject sets, so the holder keeps no references to the row's
   * views.
   */
  public static void reset(ListItemWorkingMyPatientAdapter$ViewHolder target) {
    target.sexMan = null;
    target.bedNo = null;
    target.zyyyId = null;
    target.userMark = null;
    target.name = null;
    target.sexWomen = null;
  }
}
