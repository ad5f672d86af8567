/*
 * Login screen. It prefills the user name from AppConfig and, when "re_pass" is "1", the decrypted
 * saved password. The hospital name is refreshed from HospitalConfig on every resume. Submit
 * checks the password format, stores the user name in AppConfig and UserUtils, and runs LoginTask.
 * On success the returned model is saved, and the encrypted password is stored or cleared
 * according to the checkbox. Then the screen either returns result 8888 to its caller or opens
 * HomeActivity. The back key sends the app to the home screen instead of closing it.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.HospitalChooseActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.LoginTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AesUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class LoginActivity extends BaseLoadingActivity {
	CheckBox rememberBox;
	ScrollView scrollView;
	TextView hospitalView;
	EditText userNameInput;
	EditText passInput;
	Button submitButton;
	
	/**
	 * A value of 0 means the screen was opened directly. Any other value makes success return a
	 * result instead of opening HomeActivity.
	 */
	int from;
	private LoginTask loginTask;
	private TextWatcher textWatcher = new TextWatcherAdapter(){
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isFormFilled());
		}
	};
	@Override
	protected void onCreate(Bundle state){
		super.onCreate(state);
		setContentView(R.layout.activity_login);
		BK.bind(this);
		
		init(state);
	}
	
	private void init(Bundle state){
		// On a fresh start, from comes from the intent with a default of 0. On recreation it comes
		// from the saved bundle.
		if(state == null){
			from = getIntent().getIntExtra("from", 0);
		}else{
			BI.restoreState(this, state);
		}
		
		// The hospital text counts toward a filled form, so a name set in onResume can enable
		// submit.
		hospitalView.addTextChangedListener(textWatcher);
		userNameInput.addTextChangedListener(textWatcher);
		passInput.addTextChangedListener(textWatcher);
		
		AppConfig config = AppConfig.getInstance(this);
		String rember = config.getValue("re_pass");
		String user_name = config.getValue("user_name");
		userNameInput.setText(user_name);
		if("1".equals(rember)){
			rememberBox.setChecked(true);
			try {
				// The user name serves as the first argument here, matching the encrypt call in
				// onLoginSuccess. An UnsupportedEncodingException is only printed, and the
				// password field stays unset.
				passInput.setText(AesUtils.decrypt(user_name,config.getValue("pass_word")));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// This runs on every resume, so the name picked in HospitalChooseActivity shows up on
		// return. A null name leaves the current text in place.
		String name = HospitalConfig.getName();
		if(name != null){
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
		AppConfig config = AppConfig.getInstance(this);
		// A new intent reloads the stored user name and clears the password field.
		userNameInput.setText(config.getValue("user_name"));
		passInput.setText(null);
	}
	
	private void login(){
		loginTask = new LoginTask(this, this);
		loginTask.login(userNameInput.getText().toString(), passInput.getText().toString(), HospitalConfig.getId());
		loginTask.requestFirstPage();
	}
	
	final boolean isFormFilled(){
		return !TextUtils.isEmpty(userNameInput.getText()) && !TextUtils.isEmpty(hospitalView.getText())
				&& !TextUtils.isEmpty(passInput.getText());
	}
	
	public void getState(){
		if(!ValidUtils.isValidPassword(passInput.getText().toString())){
			Toaster.showToast(this, R.string.user_pass_tip);
		}else{
			AppConfig config = AppConfig.getInstance(this);
			String userName = userNameInput.getText().toString();
			// The user name is stored before the login has succeeded.
			config.setUserName(userName);
			// 同步设置到UserUtils类
			UserUtils.setUserName(userName);
			login();
		}
	}
	
	public void openHospitalChoose(){
		startActivity(new Intent(this, HospitalChooseActivity.class).putExtra("type", 0));
	}
	
	public void forgetPass(){
		// The user name is required because it is passed to ForgotPassActivity as its "user_name"
		// extra.
		if(TextUtils.isEmpty(userNameInput.getText())){
			Toaster.showToast(this, R.string.user_name_tip);
		}else{
			startActivity(new Intent(this, ForgotPassActivity.class)
				.putExtra("user_name", userNameInput.getText().toString()));
		}
	
	}
	
	public void openRegister(){
		startActivity(new Intent(this, UserRegisterActivity.class)
			.putExtra("user_name", userNameInput.getText().toString()));
	}
	
	public void toggleRemember(){
		if(!rememberBox.isChecked()){ 
			rememberBox.setChecked(false);
		}else{
			rememberBox.setChecked(true);
		}
	}
	
	@Override
	public void onResult(Object result) {
		onLoginSuccess((UserModel)result);
	}
	
	public void onLoginSuccess(UserModel model){
		model.saveToConfig(this);
		 
		AppConfig config = AppConfig.getInstance(this);
		// The user name is read from the field at success time and used with the password in
		// encrypt, which decrypt in init later relies on.
		String username = userNameInput.getText().toString();
		// Unchecking the box clears a password saved earlier and resets "re_pass".
		if(rememberBox.isChecked()){
			config.setValue("re_pass", "1");
			config.setValue("pass_word", AesUtils.encrypt(username,passInput.getText().toString())); 
		}else{
			config.setValue("re_pass", "0");
			config.setValue("pass_word", "");
		}
		if(from != 0){
			// Only the result code 8888 is set, with no data intent. finish then returns control
			// to the caller.
			setResult(8888);
		} else {
			startActivity(new Intent(this, HomeActivity.class));
		}
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back launches the home screen in a new task and returns true, so this activity is not
		// finished.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
	}
	
	
}
