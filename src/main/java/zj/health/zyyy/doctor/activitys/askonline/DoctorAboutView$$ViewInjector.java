/*
 * Binds the five statistic views of the doctor header layout into DoctorAboutView: count, reply
 * count, reversion rate, average score and the rating bar. Each id is looked up on the inflated
 * view through the ButterKnife finder. A missing id aborts with an IllegalStateException naming
 * the field, so the layout must contain all five.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class DoctorAboutView$$ViewInjector {
	public static void inject(Finder finder, DoctorAboutView target, Object source) {
		View view;
		view = finder.findOptionalView(source, 2131296537);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296537' for field 'count' was not found. If this view is optional " +
							"add '@Optional' annotation.");
		}
		target.count = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296539);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296539' for field 'reversion_rate' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		target.reversionRate = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296538);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296538' for field 'reply_count' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		target.replyCount = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296536);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296536' for field 'avg_score' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		target.avgScore = (android.widget.TextView) view;
		view = finder.findOptionalView(source, 2131296535);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296535' for field 'ratingBar' was not found. If this view is " +
							"optional add '@Optional' annotation.");
		}
		// The view is cast directly, so a view of another type under this id fails with
		// ClassCastException instead of the not-found message.
		target.ratingBar = (android.widget.RatingBar) view;
	}

	/**
	 * After this runs, bindModel fails on the first field it touches.
	 */
	public static void reset(DoctorAboutView target) {
		target.count = null;
		target.reversionRate = null;
		target.replyCount = null;
		target.avgScore = null;
		target.ratingBar = null;
	}
}
