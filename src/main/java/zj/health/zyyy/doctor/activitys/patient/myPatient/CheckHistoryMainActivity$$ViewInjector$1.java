/*
 * Click listener for the first tab button, attached by the view injector; each click calls
 * showFirstTab on the stored activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class CheckHistoryMainActivity$$ViewInjector$1 implements View.OnClickListener {
    private final CheckHistoryMainActivity activity;

	CheckHistoryMainActivity$$ViewInjector$1(CheckHistoryMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showFirstTab();
	}

}
