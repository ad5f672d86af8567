/*
 * ViewInjector attaches this listener to the photo_submit layout; each click calls the activity's
 * photo_submit, which builds and shows the picture dialog.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

class AskOnlineDoctorApplyActivity$$ViewInjector$1 implements View.OnClickListener {
	private final AskOnlineDoctorApplyActivity activity;
	
	AskOnlineDoctorApplyActivity$$ViewInjector$1(AskOnlineDoctorApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.photo_submit();
	}
}
