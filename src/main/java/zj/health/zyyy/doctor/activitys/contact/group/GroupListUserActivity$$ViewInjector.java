/*
 * Finds views in the source by id in a fixed order. It stores five of them in fields of
 * GroupListUserActivity and routes clicks on one more view to back(). The first view that is
 * missing throws IllegalStateException, so fields found before it stay assigned. reset sets the
 * five fields back to null.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

import butterknife.ButterKnife;

public class GroupListUserActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target, Object source)
	{
		View view;
		// findOptionalView returns null rather than throwing, so this null check is what makes the
		// view required.
		view = finder.findOptionalView(source, 2131296266);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296266' for field 'right' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.right = (android.widget.Button) view;
		view = finder.findOptionalView(source, 2131296272);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.listview = (android.widget.ListView) view;
		view = finder.findOptionalView(source, 2131296481);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		// empty is stored as a plain View with no cast, so any widget type can have this id.
		target.empty = view;
		view = finder.findOptionalView(source, 2131296265);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.title = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296276);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.emptyview = (android.widget.TextView) view;
		// This view is looked up only to attach the back listener and is never stored, so reset
		// has no field to clear for it.
		view = finder.findOptionalView(source, 2131296263);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
		}
		// Clicks on this view call target.back(), which finishes the activity.
		view.setOnClickListener(new zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity$$ViewInjector$1(target));
	}

	public static void reset(zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target)
	{
		// Only the fields are cleared here; the back listener stays on its view.
		target.right = null;
		target.listview = null;
		target.empty = null;
		target.title = null;
		target.emptyview = null;
	}
}
