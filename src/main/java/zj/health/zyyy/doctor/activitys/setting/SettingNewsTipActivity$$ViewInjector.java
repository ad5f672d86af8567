/*
 * Connects SettingNewsTipActivity to its layout. inject looks up six views through the Finder,
 * casts each one into a package-private field of the activity, and attaches the numbered listener
 * classes to the three toggles. reset sets the same six fields back to null. The lookups run in a
 * fixed order and stop at the first view that is absent, so any fields assigned before that view
 * keep their values.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

public class SettingNewsTipActivity$$ViewInjector
{
  /**
   * source is whatever the Finder searches in. Each lookup is followed at once by a null check, so
   * a null from findOptionalView becomes an IllegalStateException for every one of these views.
   * The casts throw ClassCastException if a found view is not a ToggleButton or RelativeLayout.
   */
  public static void inject(ButterKnife.Finder finder, SettingNewsTipActivity activity, Object source)
  {
    View pushView = finder.findOptionalView(source, 2131296651);
    if (pushView == null)
      throw new IllegalStateException("Required view with id '2131296651' for field 'toggleButton_1' and method 'toggleButton1' was not found. If this view is optional add '@Optional' annotation.");
    activity.pushToggle = ((ToggleButton)pushView);
    // Clicks on the push toggle go to getState. Listener 2 below routes to onSoundToggleClicked
    // and listener 3 to onDisturbToggleClicked.
    pushView.setOnClickListener(new SettingNewsTipActivity$$ViewInjector$1(activity));
    View activity2View = finder.findOptionalView(source, 2131296638);
    if (activity2View == null)
      throw new IllegalStateException("Required view with id '2131296638' for field 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    activity.activity2Layout = ((RelativeLayout)activity2View);
    View activity1View = finder.findOptionalView(source, 2131296636);
    if (activity1View == null)
      throw new IllegalStateException("Required view with id '2131296636' for field 'activite_1' was not found. If this view is optional add '@Optional' annotation.");
    activity.activity1Layout = ((RelativeLayout)activity1View);
    View activity4View = finder.findOptionalView(source, 2131296641);
    if (activity4View == null)
      throw new IllegalStateException("Required view with id '2131296641' for field 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
    activity.activity4Layout = ((RelativeLayout)activity4View);
    View soundView = finder.findOptionalView(source, 2131296652);
    if (soundView == null)
      throw new IllegalStateException("Required view with id '2131296652' for field 'toggleButton_2' and method 'toggleButton2' was not found. If this view is optional add '@Optional' annotation.");
    activity.soundToggle = ((ToggleButton)soundView);
    soundView.setOnClickListener(new SettingNewsTipActivity$$ViewInjector$2(activity));
    View disturbView = finder.findOptionalView(source, 2131296653);
    if (disturbView == null)
      throw new IllegalStateException("Required view with id '2131296653' for field 'toggleButton_4' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
    activity.disturbToggle = ((ToggleButton)disturbView);
    disturbView.setOnClickListener(new SettingNewsTipActivity$$ViewInjector$3(activity));
  }

  /**
   * Clears exactly the six fields that inject assigns. It does not touch the views, so their click
   * listeners still reference the activity.
   */
  public static void reset(SettingNewsTipActivity activity)
  {
    activity.pushToggle = null;
    activity.activity2Layout = null;
    activity.activity1Layout = null;
    activity.activity4Layout = null;
    activity.soundToggle = null;
    activity.disturbToggle = null;
  }
}
