/*
 * Binds AboutMainActivity's views from a ButterKnife Finder by resource id. It stores two
 * TextViews in versionText and appNameText and attaches one forwarding listener to each of four
 * clickable views. Each lookup uses findOptionalView and throws IllegalStateException naming the
 * id when the view is missing. Binding therefore stops at the first absent view, and later fields
 * and listeners stay unset. reset clears only the two TextView fields, and the listeners stay on
 * their views.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AboutMainActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, AboutMainActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296338);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296338' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    activity.versionText = ((TextView)view);
    view = finder.findOptionalView(source, 2131296337);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296337' for field 'appname' was not found. If this view is optional add '@Optional' annotation.");
    activity.appNameText = ((TextView)view);
    view = finder.findOptionalView(source, 2131296341);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296341' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    // Pairing follows the order here: 'back' gets openFeedBack, 'check' gets checkUpdate,
    // 'about_user' gets getState and 'law' gets openLaw.
    view.setOnClickListener(new AboutMainActivity$$ViewInjector$1(activity));
    view = finder.findOptionalView(source, 2131296339);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296339' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new AboutMainActivity$$ViewInjector$2(activity));
    view = finder.findOptionalView(source, 2131296342);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296342' for method 'about_user' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new AboutMainActivity$$ViewInjector$3(activity));
    view = finder.findOptionalView(source, 2131296340);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296340' for method 'law' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new AboutMainActivity$$ViewInjector$4(activity));
  }

  public static void reset(AboutMainActivity activity)
  {
    activity.versionText = null;
    activity.appNameText = null;
  }
}
