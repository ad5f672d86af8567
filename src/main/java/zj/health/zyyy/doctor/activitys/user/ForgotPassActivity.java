/*
 * Lets a user, whose name arrives as the "user_name" intent extra, request a verification code for
 * a phone number and then submit a new password together with that code. One shared text watcher
 * keeps submit enabled only while all four inputs are non-empty. requestCode checks the phone,
 * sends PhoneValidTask and starts a 60-second countdown that disables the code button. Submit
 * checks the password format and then sends every field through RegisterTask. Any result is
 * treated as a UserModel, saved, and followed by LoginActivity.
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

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.PhoneValidTask;
import zj.health.zyyy.doctor.activitys.user.task.RegisterTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class ForgotPassActivity extends BaseLoadingActivity {
	EditText phoneInput;
	Button submitButton;
	Button codeButton;
	EditText repeatPassInput;
	EditText passInput;
	EditText codeInput;
	
	/**
	 * This flag is true while the countdown is ticking and false after it finishes. It is written
	 * to the saved state bundle.
	 */
	boolean isRunning = false;
	String countFormat;
	private String userName;
	private RegisterTask registerTask;
	private ForgotPassActivity.TimeCount timer;
	/**
	 * This is filled only through setCode. If setCode was never called, it reaches RegisterTask as
	 * null.
	 */
	private String code;
	
	/**
	 * One watcher is shared by all four inputs, so an edit to any of them re-checks the whole
	 * form.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter(){
		@Override
		public void afterTextChanged(Editable s){
			submitButton.setEnabled(isFormFilled());
		}
	};
	
	@Override
	protected void onCreate(Bundle state){
		super.onCreate(state);
		setContentView(R.layout.activity_regist2);
		BK.bind(this);
		
		HeaderView headerView = new HeaderView(this);
		headerView.setLeftSmallBack().setTitleRes(R.string.user_forget);
		
		init(state);
	}
	
	private void init(Bundle state){
		// This value can be null if the extra is absent. It goes unchanged to both tasks.
		userName = getIntent().getStringExtra("user_name");
		countFormat = getString(R.string.phone_valif_format);
		phoneInput.addTextChangedListener(textWatcher);
		passInput.addTextChangedListener(textWatcher);
		repeatPassInput.addTextChangedListener(textWatcher);
		codeInput.addTextChangedListener(textWatcher);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
	
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppConfig config = AppConfig.getInstance(this);
	}
	
	private void register(){
		registerTask = new RegisterTask(this, this, "1");
		// The arguments in order are: hospital id, user name, phone, password, repeated password,
		// typed code, and the stored code.
		registerTask.register(HospitalConfig.getId(), userName, phoneInput.getText().toString(), passInput.getText().toString(), repeatPassInput.getText().toString(), codeInput.getText().toString(),code); 
		registerTask.requestFirstPage();
	}
	
	final boolean isFormFilled(){
		// TextUtils.isEmpty counts both null and "" as empty. Formats are not checked here.
		return !TextUtils.isEmpty(phoneInput.getText()) && !TextUtils.isEmpty(passInput.getText())
				&& !TextUtils.isEmpty(repeatPassInput.getText()) && !TextUtils.isEmpty(codeInput.getText());
	}
	
	public void getState(){
		// Only the password format is checked at this point. The phone and the repeated password
		// go to the task exactly as typed.
		if(!ValidUtils.isValidPassword(passInput.getText().toString())){
			Toaster.showToast(this, R.string.user_pass_tip);
		}else{
			register();   
		}
	}
	
	public void requestCode(){
		sendCode();
	}
	
	@Override
	public void onResult(Object result) {
		// The result is cast directly, so whatever arrives here must be a UserModel.
		onRegisterSuccess((UserModel)result);
	}
	
	public void onRegisterSuccess(UserModel model){
		model.saveToConfig(this);
		
		startActivity(new Intent(this, LoginActivity.class));
		// The activity finishes after starting LoginActivity, so pressing back from login does not
		// return here.
		finish();
	}
	
	public void setCode(String code){
		this.code = code;
	}
	
	public void sendCode(){
		// An invalid phone only shows a toast. No request is sent and no countdown starts.
		if(ValidUtils.isValidPhone(phoneInput.getText().toString())){
			String phone = phoneInput.getText().toString();
			new PhoneValidTask(this, this, "1").checkPhone(HospitalConfig.getId(), userName, phone).requestFirstPage();
			// The countdown starts as soon as the request is issued, without waiting for its
			// reply.
			startCountDown();
		}else{
			Toaster.showToast(this, R.string.user_phone_tip);
		}
	}
	
	public void startCountDown(){
		// The countdown runs 60000 ms in total and ticks every 1000 ms.
		timer = new TimeCount(60000, 1000);
		timer.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔  
		}

		@Override
		public void onFinish() {//计时完毕时触发  
			// When the countdown ends, the button is re-enabled and shows the retry text, so a new
			// code can be requested.
			codeButton.setEnabled(true);
			codeButton.setText(R.string.retry);
			isRunning = false;
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
			codeButton.setEnabled(false);
			isRunning = true;
			// Integer division truncates. For example, 59400 ms left gives 59400/1000 = 59, which
			// is passed as "59" into countFormat.
			codeButton.setText(String.format(countFormat, String.valueOf(millisUntilFinished/1000)));
		}
	}
}
