/*
 * A text watcher on the faculty field. After each edit it enables or disables the submit button by
 * canSubmit, which needs non-empty text and a chosen position.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

class AskOnlineDoctorApplyActivity$1 extends TextWatcherAdapter{final AskOnlineDoctorApplyActivity activity;

	AskOnlineDoctorApplyActivity$1(AskOnlineDoctorApplyActivity activity) {
		this.activity = activity;
		}

	@Override
	public void afterTextChanged(Editable s) {
			this.activity.submit.setEnabled(this.activity.canSubmit());
		}
}
