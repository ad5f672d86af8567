/*
 * Runs doctor registration: the user picks a hospital, requests a phone code, fills five text
 * fields and submits. A shared TextWatcher enables the submit button only while every field has
 * non-blank text. Requesting a code sends PhoneValidTask, and a non-empty token passed to
 * onTokenReceived starts a 60-second countdown that disables the send button and is tracked in
 * isCounting. Submitting checks the password, then sends RegisterTask with the hospital id, field
 * values and token; onResult hands the returned UserModel to onRegisterSuccess, which opens
 * LoginActivity.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HospitalChooseActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.PhoneValidTask;
import zj.health.zyyy.doctor.activitys.user.task.RegisterTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity {

	EditText phoneEdit;//手机号码
	EditText repeatPasswordEdit;//确认密码
	EditText validCodeEdit;//验证码
	EditText checkCodeEdit;//校验码
	Button submitButton;
	TextView hospitalView;
	Button sendCodeButton;
	EditText passwordEdit;
	private RegisterTask registerTask;
	String countdownFormat;
	private TimeCount timer;
	/**
	 * Set by onTokenReceived and sent with the registration; it stays null if no code was
	 * received.
	 */
	private String token;
	/**
	 * Written to the saved state through BI.saveState; true while the countdown is ticking.
	 */
	boolean isCounting = false;


	@Override
	public void onResult(Object results) {
		onRegisterSuccess((UserModel) results);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register_activity);
		BK.bind(this);
		new HeaderView(this).setLeftSmallBack()
				.setTitleRes(R.string.register);

		init(savedInstanceState);

	}

	private void init(Bundle savedInstanceState) {
		countdownFormat = getString(R.string.countdown);
		checkCodeEdit.addTextChangedListener(inputWatcher);
		phoneEdit.addTextChangedListener(inputWatcher);
		passwordEdit.addTextChangedListener(inputWatcher);
		repeatPasswordEdit.addTextChangedListener(inputWatcher);
		// All five fields share one watcher, so any edit re-checks the whole form.
		validCodeEdit.addTextChangedListener(inputWatcher);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Read on every resume so a hospital chosen in HospitalChooseActivity shows when the user
		// comes back.
		String name = HospitalConfig.getName();

		if (name != null) {
			hospitalView.setText(name);
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppConfig.getInstance(this);

	}

	private TextWatcher inputWatcher = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			// With only phone and password typed, isFormFilled is false and the button stays
			// disabled.
			submitButton.setEnabled(isFormFilled());
		}
	};

	// 注册
	private void submitRegister() {
		registerTask = new RegisterTask(this, this, "");
		registerTask.register(HospitalConfig.getId(), checkCodeEdit.getText().toString(), phoneEdit.getText().toString(),
				passwordEdit.getText().toString(), repeatPasswordEdit.getText().toString(), validCodeEdit.getText().toString(), token);
		registerTask.requestFirstPage();
	}

	final boolean isFormFilled() {
		// Trimming means a field holding only spaces counts as empty.
		return !TextUtils.isEmpty(checkCodeEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(phoneEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(passwordEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(repeatPasswordEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(validCodeEdit.getText().toString().trim());
	}

	public void getState() {
		// Only the password format is checked here; the repeat password and other fields are not
		// compared or validated before sending.
		if (!ValidUtils.isValidPassword(passwordEdit.getText().toString())) {
			Toaster.showToast(UserRegisterActivity.this, R.string.pass);
		} else {
			submitRegister();
		}
	}

	public void onSendCodeClick() {
		requestPhoneValid();
	}

	public void onHospitalClick() {
		Intent intent = new Intent(this, HospitalChooseActivity.class);
		intent.putExtra("type", 1);
		startActivity(intent);
	}

	// 注册成功，跳转到登录界面
	public void onRegisterSuccess(UserModel model) {
		startActivity(new Intent(UserRegisterActivity.this, LoginActivity.class));

	}

	// 接收到验证码，非空时开始倒计时
	public void onTokenReceived(String _token) {
		this.token = _token;

		// An empty token does not start the timer, so the send button stays usable.
		if (!"".equals(_token)) {
			startCountDown();
		}
	}

	// 申请验证码
	public void requestPhoneValid() {
		if (!ValidUtils.isValidPhone(phoneEdit.getText().toString())) {
			Toaster.showToast(UserRegisterActivity.this, R.string.error_phone_format);
		} else {
			String phone = phoneEdit.getText().toString();
			String check = checkCodeEdit.getText().toString();
			// The check code field is sent along with the phone and hospital id.
			new PhoneValidTask(UserRegisterActivity.this, this, "0").checkPhone(HospitalConfig.getId(), check, phone).requestFirstPage();
		}
	}

	// 开始倒计时
	public void startCountDown() {
		// 60000 ms with 1000 ms ticks gives about 60 ticks; at 42500 ms left the label shows 42
		// because millisUntilFinished / 1000 truncates.
		timer = new TimeCount(60000, 1000);
		timer.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Re-enables sending, shows the resend text and clears isCounting.
			sendCodeButton.setEnabled(true);
			sendCodeButton.setText(R.string.send_again);
			isCounting = false;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Disabling on every tick keeps the button off for the whole countdown.
			sendCodeButton.setEnabled(false);
			isCounting = true;
			sendCodeButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
		}
	}

}
