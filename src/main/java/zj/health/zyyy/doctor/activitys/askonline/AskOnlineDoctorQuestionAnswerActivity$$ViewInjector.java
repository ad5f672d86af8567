/*
 * Binds the question answer screen's list view into the activity's listView field, throwing
 * IllegalStateException when the id is missing. reset sets that field back to null.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class AskOnlineDoctorQuestionAnswerActivity$$ViewInjector {
	public static void inject(Finder finder, final AskOnlineDoctorQuestionAnswerActivity activity, Object source) {
		View view;
		view = finder.findOptionalView(source, 2131296272);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131296272' for field 'listview' was not found. If this view is optional " +
							"add '@Optional' annotation.");
		}
		activity.listView = (android.widget.ListView) view;
	}

	public static void reset(AskOnlineDoctorQuestionAnswerActivity target) {
		target.listView = null;
	}
}
