/*
 * ViewInjector attaches this listener to the submit button; each click calls the activity's
 * submit, which sends the application or asks for a photo.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

class AskOnlineDoctorApplyActivity$$ViewInjector$2 implements View.OnClickListener {
	private final AskOnlineDoctorApplyActivity activity;
	
	AskOnlineDoctorApplyActivity$$ViewInjector$2(AskOnlineDoctorApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.submit();
	}
}
