/*
 * Binds the grid view of UserPositionActivity to its field from a view source and clears it again;
 * inject must run before the activity uses positionGrid, and reset undoes it.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserPositionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.UserPositionActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296623);
    // A missing view fails at once with an exception naming the id, rather than leaving
    // positionGrid null for later code to hit.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296623' for field 'my_poistion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.positionGrid = (android.widget.GridView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.user.UserPositionActivity target) {
    target.positionGrid = null;
  }
}
