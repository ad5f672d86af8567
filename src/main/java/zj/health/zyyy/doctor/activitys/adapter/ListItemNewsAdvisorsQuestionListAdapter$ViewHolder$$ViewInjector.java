/*
 * Looks up the six views of an advisor question row in the given source and puts them in the
 * holder's fields, throwing IllegalStateException with the field name when any id is missing;
 * reset returns all six fields to null. The checks run one after another, so the first missing
 * view stops the rest.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemNewsAdvisorsQuestionListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemNewsAdvisorsQuestionListAdapter$ViewHolder target, Object source)
  {
    View view;
    // This icon id is also looked up in the news, discussion group and message row injectors, so
    // those layouts share the view id.
    view = finder.findOptionalView(source, 2131296308);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.icon = (ImageView) view;

    view = finder.findOptionalView(source, 2131296595);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296595' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.facultyText = (TextView) view;

    // acceptNamesText, bound here, later shows the user name of the question.
    view = finder.findOptionalView(source, 2131296516);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296516' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.acceptNamesText = (TextView) view;

    view = finder.findOptionalView(source, 2131296598);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.statusIcon = (ImageView) view;

    // The content and date ids are the same as those of the news row's content and date fields.
    view = finder.findOptionalView(source, 2131296515);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.contentText = (TextView) view;

    view = finder.findOptionalView(source, 2131296514);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.dateText = (TextView) view;

  }

  public static void reset(ListItemNewsAdvisorsQuestionListAdapter$ViewHolder target)
  {
    target.icon = null;
    target.facultyText = null;
    target.acceptNamesText = null;
    target.statusIcon = null;
    target.contentText = null;
    target.dateText = null;
  }
}
