/*
 * Binds the views of the ask-online doctor info screen. Each id is looked up on the given source
 * through the ButterKnife finder, and a missing view stops binding with an IllegalStateException
 * that names the field. Each found view is cast into the matching activity field, and the back
 * view's click is wired to goBack. reset sets the four fields back to null but leaves the back
 * listener attached.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class AskOnlineDoctorInfoMainActivity$$ViewInjector {
	public static void inject(Finder finder, final AskOnlineDoctorInfoMainActivity activity, Object source) {
		View view;
		// findOptionalView returns null instead of throwing. That is why each lookup has its own
		// null check, which turns a missing view into an error naming the field or method.
		view = finder.findOptionalView(source, 2131296265);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296265' for field 'header_title' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		activity.headerTitle = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296272);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296272' for field 'list_view' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		activity.listView = (android.widget.ListView) view;
		view = finder.findOptionalView(source, 2131296266);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296266' for field 'header_right_small' was not found. If this view " +
							"is " +
							"optional add '@Optional' annotation.");
		}
		activity.headerRightSmall = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296481);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296481' for field 'list_empty_view' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		activity.emptyView = (android.widget.LinearLayout) view;
		view = finder.findOptionalView(source, 2131296263);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296263' for method 'back' was not found. If this view is optional " +
							"add '@Optional' annotation.");
		}
		// The back view is not stored in a field. Only its click listener keeps a reference to the
		// activity.
		view.setOnClickListener(new zj.health.zyyy.doctor.activitys.askonline
				.AskOnlineDoctorInfoMainActivity$$ViewInjector$1(activity));
	}

	/**
	 * Call this only after the activity stops using the views, because any later access to these
	 * fields finds null.
	 */
	public static void reset(AskOnlineDoctorInfoMainActivity target) {
		target.headerTitle = null;
		target.listView = null;
		target.headerRightSmall = null;
		target.emptyView = null;
	}
}
