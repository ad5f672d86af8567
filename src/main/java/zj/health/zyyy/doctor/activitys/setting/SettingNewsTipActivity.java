/*
 * Keeps three notification switches (push, sound and disturb) in step with values stored in
 * AppConfig, and sends each change the user makes through UserSettingTask. A tap puts the flipped
 * toggle back and requests the new value. The value is stored and the toggle set only when the
 * task calls updateSetting. The push value also decides what is passed to ViewUtils.setGone for
 * activity2Layout and activity4Layout.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 我的消息提醒
 */
public class SettingNewsTipActivity extends BaseLoadingActivity {

	/**
	 * These fields are assigned by SettingNewsTipActivity$$ViewInjector.inject and cleared by its
	 * reset. Every method below uses them without a null check.
	 */
	ToggleButton pushToggle;
	RelativeLayout activity2Layout;
	RelativeLayout activity1Layout;
	RelativeLayout activity4Layout;
	
	ToggleButton soundToggle;
	ToggleButton disturbToggle;
	
	private AppConfig appConfig;
	
	/**
	 * Casts the result to String, so a result of any other type throws ClassCastException.
	 */
	@Override
	public void onResult(Object object) {
		onMessage((String)object);
	}
	
	public void onMessage(String message) {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_news_tip);
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.setting_news_tip);
		// Must be set before refreshToggleStates and updateSetting run, since both read or write
		// through it.
		appConfig = AppConfig.getInstance(this);
		refreshToggleStates();
	}
	
	/**
	 * Reads the three stored flags. Because the code calls "1".equals, a missing (null) value or
	 * any other value counts as off. Example: if is_push is absent, pushToggle is left unchecked
	 * and true is passed to ViewUtils.setGone for both layouts. When is_push is "1", the
	 * visibility set by the layout is left as it is.
	 */
	private void refreshToggleStates(){
		String push = appConfig.getSecureValue("is_push");
		if("1".equals(push)){
			pushToggle.setChecked(true);
		}else{
			pushToggle.setChecked(false);
			ViewUtils.setGone(activity2Layout, true);
			ViewUtils.setGone(activity4Layout, true);
		}
		String sound = appConfig.getSecureValue("is_sound");
		if("1".equals(sound)){
			soundToggle.setChecked(true);
		}else{
			soundToggle.setChecked(false);
		}
		String disture = appConfig.getSecureValue("is_disturb");
		if("1".equals(disture)){
			disturbToggle.setChecked(true);
		}else{
			disturbToggle.setChecked(false);
		}
	}
	
	public void getState() {
		// CompoundButton toggles itself before the click listener runs, so isChecked already holds
		// the state the user asked for. Example: going from off to on gives true here, the toggle
		// is set back to off, and "1" is requested; updateSetting(1, "1") then turns it on.
		if (pushToggle.isChecked()) {
			pushToggle.setChecked(false);
			// The value is sent with requestFirstPage; nothing is stored locally until the request
			// succeeds.
			new UserSettingTask(SettingNewsTipActivity.this, this).setPushEnabled("1").requestFirstPage();
			return;
		}
		pushToggle.setChecked(true);
		new UserSettingTask(SettingNewsTipActivity.this, this).setPushEnabled("0").requestFirstPage();
	}

	/**
	 * Same pattern as getState: put the toggle back, then request "1" or "0" under is_sound.
	 */
	public void onSoundToggleClicked() {
		if(soundToggle.isChecked()){
			soundToggle.setChecked(false);
			new UserSettingTask(SettingNewsTipActivity.this, this).setSoundEnabled("1").requestFirstPage();
			return;
		}else{
			soundToggle.setChecked(true);
			new UserSettingTask(SettingNewsTipActivity.this, this).setSoundEnabled("0").requestFirstPage();
		}
	}
	
	/**
	 * Same pattern as getState: put the toggle back, then request "1" or "0" under is_disturb.
	 */
	public void onDisturbToggleClicked() {
		if(disturbToggle.isChecked()){
			disturbToggle.setChecked(false);
			new UserSettingTask(SettingNewsTipActivity.this, this).setDisturbEnabled("1").requestFirstPage();
			return;
		}else{
			disturbToggle.setChecked(true);
			new UserSettingTask(SettingNewsTipActivity.this, this).setDisturbEnabled("0").requestFirstPage();
		}
	}
	
	/**
	 * Called from UserSettingTask.handleResult. type is that task's settingType (1 push, 2 sound,
	 * 4 disturb), and any other type changes nothing. The value is stored under the same keys that
	 * refreshToggleStates reads, so the next onCreate shows it.
	 */
	public void updateSetting(int type,String value){
		if(type==1){
			appConfig.putSecureValue("is_push", value);
			// Only the push setting changes visibility: "1" passes false to ViewUtils.setGone for
			// both layouts, and any other value passes true.
			if("1".equals(value)){
				ViewUtils.setGone(activity2Layout, false);
				ViewUtils.setGone(activity4Layout, false);
				pushToggle.setChecked(true);
			}else{
				pushToggle.setChecked(false);
				ViewUtils.setGone(activity2Layout, true);
				ViewUtils.setGone(activity4Layout, true);
			}
		}else if(type==2){
			appConfig.putSecureValue("is_sound", value);
			if("1".equals(value)){
				soundToggle.setChecked(true);
			}else{
				soundToggle.setChecked(false);
			}
		}else if(type==4){
			appConfig.putSecureValue("is_disturb", value);
			if("1".equals(value)){
				disturbToggle.setChecked(true);
			}else{
				disturbToggle.setChecked(false);
			}
		}
	}

}
