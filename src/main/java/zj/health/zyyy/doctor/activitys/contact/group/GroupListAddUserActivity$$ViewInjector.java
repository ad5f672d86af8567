/*
 * Finds five views in the source by id, stores each one in its field on GroupListAddUserActivity
 * and routes clicks on the submit button to submit(). reset sets those fields back to null. The
 * lookups run in a fixed order, and the first view that is missing throws IllegalStateException,
 * so fields found before it stay assigned.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

import butterknife.ButterKnife;

public class GroupListAddUserActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity target, Object source)
	{
		View view;
		// findOptionalView returns null rather than throwing, so this null check is what makes the
		// view required.
		view = finder.findOptionalView(source, 2131296276);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.emptyview = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296274);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (android.widget.Button) view;
		// The listener goes on the same view stored in submit, so a tap on that button calls
		// target.submit().
		view.setOnClickListener(new zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity$$ViewInjector$1(target));
		view = finder.findOptionalView(source, 2131296346);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296346' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.select = (android.widget.Button) view;
		view = finder.findOptionalView(source, 2131296481);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		// empty is stored as a plain View with no cast, so any widget type can have this id.
		target.empty = view;
		view = finder.findOptionalView(source, 2131296272);
		if (null == view)
		{
			throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		// The cast throws ClassCastException if the view with this id is not a
		// StickyListHeadersListView.
		target.listview = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
	}

	public static void reset(zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity target)
	{
		// Only the fields are cleared here; the click listener set in inject stays on the button.
		target.emptyview = null;
		target.submit = null;
		target.select = null;
		target.empty = null;
		target.listview = null;
	}
}
