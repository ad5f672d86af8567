/*
 * Looks up five views of HomeActivity by numeric id through the ButterKnife finder and stores them
 * in the activity's tab-button and container fields. reset clears those fields again.
 */
package zj.health.zyyy.doctor.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class HomeActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, HomeActivity activity, Object source)
  {
    // Although the lookup is the optional kind, every view here is treated as required. A missing
    // one throws IllegalStateException naming the id and field, and fields assigned before the
    // failure stay set.
    View view = finder.findOptionalView(source, 2131296492);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296492' for field 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    // Each cast throws ClassCastException if the view found under that id has a different type.
    activity.workingTab = ((RadioButton)view);
    view = finder.findOptionalView(source, 2131296551);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296551' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    activity.tabContent = ((FrameLayout)view);
    view = finder.findOptionalView(source, 2131296493);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296493' for field 'activity_4' was not found. If this view is optional add '@Optional' annotation.");
    activity.userTab = ((RadioButton)view);
    view = finder.findOptionalView(source, 2131296491);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296491' for field 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    activity.contactTab = ((RadioButton)view);
    view = finder.findOptionalView(source, 2131296490);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296490' for field 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    activity.newsTab = ((RadioButton)view);
  }

  /**
   * Drops all five view references, so the fields must be injected again before any tab handling
   * touches them.
   */
  public static void reset(HomeActivity activity)
  {
    activity.workingTab = null;
    activity.tabContent = null;
    activity.userTab = null;
    activity.contactTab = null;
    activity.newsTab = null;
  }
}
