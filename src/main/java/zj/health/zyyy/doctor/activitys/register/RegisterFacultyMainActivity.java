/*
 * Registers a patient for one faculty. onCreate reads facultyId and facultyName, requests the
 * faculty's morning and afternoon slots, and prepares a 60-second timer for the captcha button.
 * showFacultyInfo decides which slot is enabled and selected, and the text watchers enable the
 * submit button only while the form counts as filled. getState and onSubmitClick check the phone
 * before sending the captcha or submission request. onResult shows the loaded info, onCaptchaSent
 * starts the countdown, and showSubmitResult opens RegisterResultActivity.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.model.RegisterSubmitModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyInfoTask;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultySubmitTask;
import zj.health.zyyy.doctor.activitys.register.task.RegisterGetCaptchaTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class RegisterFacultyMainActivity extends BaseLoadingActivity implements View.OnClickListener {

	/**
	 * Package-private so the Icicle and ViewInjector helpers in this package can assign these
	 * fields.
	 */
	long facultyId;

	String facultyName;

	EditText nameInput;
	EditText cardInput;
	EditText phoneInput;
	EditText captchaInput;

	TextView facultyTime2View;
	TextView facultyTime1View;

	RadioButton firstRadio;
	RadioButton secondRadio;

	Button captchaButton;
	Button submitButton;

	/**
	 * Starts true and becomes false only in showFacultyInfo, when neither slot is open. It is
	 * saved with the instance state and feeds isFormFilled.
	 */
	boolean submitAllowed = true;
	private TimeCount countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_department_main);
		BK.bind(this);

		readArguments(savedInstanceState);

		new HeaderView(this).setTitle(facultyName);

		loadFacultyInfo();
		// 60 000 ms in total with a tick every 1 000 ms. onCaptchaSent needs this timer to exist.
		countDownTimer = new TimeCount(60 * 1000, 1000);
	}

	private void loadFacultyInfo() {
		new RegisterFacultyInfoTask(this, this).setFacultyId(facultyId).requestFirstPage();

		// All four inputs share one watcher, so any edit re-evaluates whether submit may be
		// enabled.
		nameInput.addTextChangedListener(inputWatcher);
		cardInput.addTextChangedListener(inputWatcher);
		phoneInput.addTextChangedListener(inputWatcher);
		captchaInput.addTextChangedListener(inputWatcher);
	}

	/**
	 * The phone is not part of this check; the click handlers validate it instead. A false
	 * submitAllowed keeps submit disabled however the fields are filled.
	 */
	final boolean isFormFilled() {
		return !TextUtils.isEmpty(nameInput.getText())
				&& !TextUtils.isEmpty(cardInput.getText())
				&& !TextUtils.isEmpty(captchaInput.getText())
				&& !TextUtils.isEmpty(captchaButton.getText())
				&& submitAllowed;
	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			facultyId = getIntent().getLongExtra("id", 0);
			facultyName = getIntent().getStringExtra("name");
		} else {
			BI.restoreState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	/**
	 * An invalid phone gets a toast, and no request is sent.
	 */
	public void getState() {
		if (!ValidUtils.isValidPhone(phoneInput.getText().toString())) {
            Toaster.showToast(this, R.string.common_phone);
            return;
        }
        sendCaptchaRequest();
	}

	private void sendCaptchaRequest() {
		new RegisterGetCaptchaTask(this, this).setPhone(phoneInput.getText().toString())
				.requestFirstPage();
	}

	public void onSubmitClick() {
		if (!ValidUtils.isValidPhone(phoneInput.getText().toString())) {
            Toaster.showToast(this, R.string.common_phone);
            return;
        }
		submitRegistration();
	}

	private void submitRegistration() {
		// "2" is sent only when facultyTime2View is selected, and "1" otherwise. Likewise the card
		// type is "2" only when secondRadio is checked.
		String time = facultyTime2View.isSelected() ? "2" : "1";
		String card = secondRadio.isChecked() ? "2" : "1";
		new RegisterFacultySubmitTask(this, this)
				.setSubmitParams(
						facultyId,
						time,
						nameInput.getText().toString(),
						card,
						cardInput.getText().toString(),
						phoneInput.getText().toString(),
						captchaInput.getText().toString())
				.requestFirstPage();
	}

	@Override
	public void onResult(Object data) {
		showFacultyInfo((RegisterFacultyModel) data);
	}

	/**
	 * Traces: morning open, afternoon closed gives slot 2 disabled and neither slot selected, so
	 * submit sends "1". Morning closed, afternoon open gives slot 1 disabled and slot 2 selected,
	 * so submit sends "2". Both closed disables both slots and submit and sets submitAllowed
	 * false. Both open selects slot 1 and makes both slots clickable through onClick.
	 */
	public void showFacultyInfo(RegisterFacultyModel model) {
		facultyTime1View.setText(new StringBuilder().append(model.morningTime).append("  ")
				.append(getString(R.string.register_morning)).toString());
		facultyTime2View.setText(new StringBuilder().append(model.afternoonTime).append("  ")
				.append(getString(R.string.register_afternoon)).toString());

		if (!model.morning) {
			facultyTime1View.setEnabled(false);
			facultyTime2View.setSelected(true);
		}
		if (!model.afternoon) {
			facultyTime2View.setEnabled(false);
			facultyTime1View.setSelected(false);
			facultyTime2View.setSelected(false);
		}

		if (!model.morning && !model.afternoon) {
			facultyTime1View.setEnabled(false);
			facultyTime2View.setEnabled(false);
			submitButton.setEnabled(false);
			submitAllowed = false;
		}

		if (model.morning && model.afternoon) {
			facultyTime1View.setSelected(true);
			facultyTime2View.setSelected(false);
			facultyTime1View.setOnClickListener(this);
			facultyTime2View.setOnClickListener(this);
		}
	}

	/**
	 * Forwards the name, treatment card, schedule date and time as extras to the result screen.
	 */
	public void showSubmitResult(RegisterSubmitModel model) {
		Intent intent = new Intent(this, RegisterResultActivity.class);
		intent.putExtra("name", model.name)
				.putExtra("card", model.treatementCard)
				.putExtra("date", model.scheduleDate)
				.putExtra("time", model.time);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// The two slot views get this listener only when both slots are open. Selecting one slot
		// clears the other, so exactly one stays selected.
		switch (v.getId()) {
			case R.id.faculty_time_1:
				facultyTime1View.setSelected(true);
				facultyTime2View.setSelected(false);
				break;
			case R.id.faculty_time_2:
				facultyTime2View.setSelected(true);
				facultyTime1View.setSelected(false);
				break;
		}
	}

	public void onCaptchaSent(String time) {
		Toaster.showToast(this, R.string.captcha_was_sent);
		countDownTimer.start();
	}

	/**
	 * An inner (non-static) class, so onTick and onFinish can reach captchaButton and getString of
	 * the enclosing activity.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Re-enables the button and restores its label once the 60 seconds run out.
			captchaButton.setEnabled(true);
			captchaButton.setText(getString(R.string.get_captcha));
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Example: with 59 500 ms left the label ends in "(59)", because integer division
			// drops the remainder.
			captchaButton.setEnabled(false);
			captchaButton.setText(new StringBuilder().append(getString(R.string.common_captcha_getted))
					.append("(").append(millisUntilFinished / 1000).append(")").toString());
		}

	}

	/**
	 * Built at construction, before onCreate. It reads submitButton only when a watched field
	 * changes, and it is attached in loadFacultyInfo.
	 */
	private TextWatcher inputWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isFormFilled());
		}
	};
}
