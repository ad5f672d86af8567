/*
 * Binds MyPatient2NotesMainFragment's view fields to views found in source by numeric id, and
 * wires the 'check' view to the fragment's openEctLook. inject looks up each id with
 * findOptionalView and throws IllegalStateException on null, so every id here is in effect
 * required. A failure stops at the first missing view, so fields assigned before it stay set.
 * reset nulls the eight fields again and leaves the listener in place.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public  class MyPatient2NotesMainFragment$$ViewInjector
{
  /**
   * Each cast below throws ClassCastException if the view found under an id is not of the field's
   * type.
   */
  public static void inject(ButterKnife.Finder finder, MyPatient2NotesMainFragment fragment, Object source)
  {
    View remarkButtonView = finder.findOptionalView(source, 2131296716);
    if (remarkButtonView == null)
      throw new IllegalStateException("Required view with id '2131296716' for field 'remark_button' was not found. If this view is optional add '@Optional' annotation.");
    fragment.remarkButton = ((RelativeLayout)remarkButtonView);
    View contentView = finder.findOptionalView(source, 2131296515);
    if (contentView == null)
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    fragment.contentText = ((TextView)contentView);
    View action3ImageView = finder.findOptionalView(source, 2131296710);
    if (action3ImageView == null)
      throw new IllegalStateException("Required view with id '2131296710' for field 'action_3_image' was not found. If this view is optional add '@Optional' annotation.");
    fragment.action3Image = ((ImageView)action3ImageView);
    View action1ImageView = finder.findOptionalView(source, 2131296707);
    if (action1ImageView == null)
      throw new IllegalStateException("Required view with id '2131296707' for field 'action_1_image' was not found. If this view is optional add '@Optional' annotation.");
    fragment.action1Image = ((ImageView)action1ImageView);
    View action4ImageView = finder.findOptionalView(source, 2131296712);
    if (action4ImageView == null)
      throw new IllegalStateException("Required view with id '2131296712' for field 'action_4_image' was not found. If this view is optional add '@Optional' annotation.");
    fragment.action4Image = ((ImageView)action4ImageView);
    View action2ImageView = finder.findOptionalView(source, 2131296708);
    if (action2ImageView == null)
      throw new IllegalStateException("Required view with id '2131296708' for field 'action_2_image' was not found. If this view is optional add '@Optional' annotation.");
    fragment.action2Image = ((ImageView)action2ImageView);
    View action5ImageView = finder.findOptionalView(source, 2131296714);
    if (action5ImageView == null)
      throw new IllegalStateException("Required view with id '2131296714' for field 'action_5_image' was not found. If this view is optional add '@Optional' annotation.");
    fragment.action5Image = ((ImageView)action5ImageView);
    View remarkTextView = finder.findOptionalView(source, 2131296715);
    if (remarkTextView == null)
      throw new IllegalStateException("Required view with id '2131296715' for field 'remark_text' was not found. If this view is optional add '@Optional' annotation.");
    // The view recorded under 'remark_text' is held in remarkLayout and cast to LinearLayout, not
    // TextView.
    fragment.remarkLayout = ((LinearLayout)remarkTextView);
    // The 'check' view gets only a click listener and no field, so reset has nothing to clear for
    // it.
    View checkView = finder.findOptionalView(source, 2131296713);
    if (checkView == null)
      throw new IllegalStateException("Required view with id '2131296713' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
    // The listener keeps a reference to the fragment for as long as checkView holds it.
    checkView.setOnClickListener(new MyPatient2NotesMainFragment$$ViewInjector$1(fragment));
  }

  /**
   * Clears exactly the fields inject assigned; until inject runs again, any code reading them
   * throws NullPointerException.
   */
  public static void reset(MyPatient2NotesMainFragment fragment)
  {
    fragment.remarkButton = null;
    fragment.contentText = null;
    fragment.action3Image = null;
    fragment.action1Image = null;
    fragment.action4Image = null;
    fragment.action2Image = null;
    fragment.action5Image = null;
    fragment.remarkLayout = null;
  }
}
