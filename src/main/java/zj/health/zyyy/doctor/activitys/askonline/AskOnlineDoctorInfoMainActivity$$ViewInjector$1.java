/*
 * Click listener that closes the activity it holds by calling that activity's goBack when the
 * attached view is clicked.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

class AskOnlineDoctorInfoMainActivity$$ViewInjector$1 implements View.OnClickListener {

		private final AskOnlineDoctorInfoMainActivity activity;

		AskOnlineDoctorInfoMainActivity$$ViewInjector$1(AskOnlineDoctorInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override public void onClick(View view) {
			activity.goBack();
		}
	}
