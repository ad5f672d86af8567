/*
 * Binds FeedBackActivity's question and name EditTexts and its submit Button from a ButterKnife
 * Finder, looking each up by resource id. It throws IllegalStateException naming the id and field
 * when one is absent, so a layout missing any of them fails at bind time. reset nulls all three
 * fields, so nothing that reads them may run after it.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, FeedBackActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296334);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296334' for field 'user_question' was not found. If this view is optional add '@Optional' annotation.");
    activity.questionEdit = ((EditText)view);
    view = finder.findOptionalView(source, 2131296335);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    activity.nameEdit = ((EditText)view);
    view = finder.findOptionalView(source, 2131296274);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)view);
  }

  public static void reset(FeedBackActivity activity)
  {
    activity.questionEdit = null;
    activity.nameEdit = null;
    activity.submitButton = null;
  }
}
