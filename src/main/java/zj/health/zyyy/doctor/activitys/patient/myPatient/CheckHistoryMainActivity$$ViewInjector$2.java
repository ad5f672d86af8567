/*
 * Click listener for the second tab button, attached by the view injector; each click calls
 * showSecondTab on the stored activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class CheckHistoryMainActivity$$ViewInjector$2 implements View.OnClickListener {
    private final CheckHistoryMainActivity activity;

	CheckHistoryMainActivity$$ViewInjector$2(CheckHistoryMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showSecondTab();
	}

}
