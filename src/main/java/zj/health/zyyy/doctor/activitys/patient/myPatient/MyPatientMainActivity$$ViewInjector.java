/*
 * Binds MyPatientMainActivity's three tab buttons, the views tab1View to tab3View and the fragment
 * container by numeric id. Each button gets a listener that calls the matching selectTab method.
 * Every lookup is required: a null result throws IllegalStateException naming the id, and a view
 * of the wrong type throws ClassCastException at the cast. reset nulls the seven fields but leaves
 * the button listeners attached.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public  class MyPatientMainActivity$$ViewInjector
{
  /**
   * inject stops at the first missing view, so fields assigned before that point stay set and
   * later ones stay null.
   */
  public static void inject(ButterKnife.Finder finder, MyPatientMainActivity activity, Object source)
  {
    View tab1ButtonView = finder.findOptionalView(source, 2131296490);
    if (tab1ButtonView == null)
      throw new IllegalStateException("Required view with id '2131296490' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    activity.tab1Button = ((Button)tab1ButtonView);
    // The listener is set right after the field, so any button with a listener also has its field
    // assigned.
    tab1ButtonView.setOnClickListener(new MyPatientMainActivity$$ViewInjector$1(activity));
    View tab2LineView = finder.findOptionalView(source, 2131296761);
    if (tab2LineView == null)
      throw new IllegalStateException("Required view with id '2131296761' for field 'activity_2_view' was not found. If this view is optional add '@Optional' annotation.");
    // The line views are kept as plain View, so no cast is needed for them.
    activity.tab2View = tab2LineView;
    View containerView = finder.findOptionalView(source, 2131296271);
    if (containerView == null)
      throw new IllegalStateException("Required view with id '2131296271' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    // containerLayout is the parent the activity's pager adapter adds tab fragments to.
    activity.containerLayout = ((FrameLayout)containerView);
    View tab1LineView = finder.findOptionalView(source, 2131296547);
    if (tab1LineView == null)
      throw new IllegalStateException("Required view with id '2131296547' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    activity.tab1View = tab1LineView;
    View tab2ButtonView = finder.findOptionalView(source, 2131296491);
    if (tab2ButtonView == null)
      throw new IllegalStateException("Required view with id '2131296491' for field 'activity_2' and method 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    activity.tab2Button = ((Button)tab2ButtonView);
    tab2ButtonView.setOnClickListener(new MyPatientMainActivity$$ViewInjector$2(activity));
    View tab3ButtonView = finder.findOptionalView(source, 2131296492);
    if (tab3ButtonView == null)
      throw new IllegalStateException("Required view with id '2131296492' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    activity.tab3Button = ((Button)tab3ButtonView);
    tab3ButtonView.setOnClickListener(new MyPatientMainActivity$$ViewInjector$3(activity));
    View tab3LineView = finder.findOptionalView(source, 2131296550);
    if (tab3LineView == null)
      throw new IllegalStateException("Required view with id '2131296550' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    activity.tab3View = tab3LineView;
  }

  /**
   * After reset, the selectTab methods throw NullPointerException until inject runs again.
   */
  public static void reset(MyPatientMainActivity activity)
  {
    activity.tab1Button = null;
    activity.tab2View = null;
    activity.containerLayout = null;
    activity.tab1View = null;
    activity.tab2Button = null;
    activity.tab3Button = null;
    activity.tab3View = null;
  }
}
