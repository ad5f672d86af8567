/*
 * Builds one api.doctor.update request per instance and sends the outcome back to whichever screen
 * created the task. Chained setters add parameters to the shared request, each also adding source,
 * and most of them record the value they sent in a field. requestFirstPage starts the request.
 * When it completes, parse extracts the photo string and handleResult picks a callback by the
 * target's runtime type; apart from the avatar case, that callback gets the recorded field rather
 * than the response.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingGoodatActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingNewsTipActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;
import zj.health.zyyy.doctor.activitys.user.UserPositionActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class UserSettingTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	/**
	 * These fields keep what the setters sent so handleResult can report it to the target. They
	 * stay null, or 0 for settingType, if their setter was never called.
	 */
	private String skill;
	private AppHttpFileRequest request;
	private String gradePriceId;
	private String questionOnline;
	private int settingType;
	private String settingValue;

	@Override
	public Object parse(JSONObject json) {
		return parsePhoto(json);
	}

	/**
	 * The cast makes this call resolve to the String overload below rather than to this method, so
	 * there is no recursion.
	 */
	@Override
	public void handleResult(Object result) {
		handleResult((String) result);
	}

	public UserSettingTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.doctor.update");
	}

	/**
	 * settingType values 1, 2 and 4 match the type codes handled by updateSetting in
	 * SettingNewsTipActivity.
	 */
	public UserSettingTask setPushEnabled(String value) {
		settingType = 1;
		settingValue = value;
		request.putParam("is_push", value);
		// Calling several setters on one task adds all their parameters to the same request, but
		// settingType and settingValue keep only the values from the last toggle setter called.
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	public UserSettingTask setSoundEnabled(String value) {
		settingType = 2;
		settingValue = value;
		request.putParam("is_sound", value);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	public UserSettingTask setDisturbEnabled(String value) {
		settingType = 4;
		settingValue = value;
		request.putParam("is_disturb", value);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	public UserSettingTask setSkill(String skill) {
		this.skill = skill;
		request.putParam("skill", skill);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	public UserSettingTask setGradePriceId(long gradePriceId) {
		// Kept as a String for onPositionSaved while the request gets the long value; for example,
		// 12 becomes "12".
		this.gradePriceId = String.valueOf(gradePriceId);
		request.putParam("apply_grade_price_id", gradePriceId);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	public UserSettingTask setQuestionOnline(String questionOnline) {
		this.questionOnline = questionOnline;
		request.putParam("question_online", questionOnline);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	/**
	 * file_count is always "1" because each call adds exactly one file.
	 */
	public UserSettingTask uploadFile(File file) {
		request.putParam("file_count", "1");
		request.putParam("source", HospitalConfig.getIdText());
		request.addFile(file);
		return this;
	}

	@Override
	public int getLoadingTextResId() {
		return -1;
	}

	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The branches are tested in order and the first matching type wins; a target that matches
	 * none of them gets no callback. For UserFragment, the result is stored under photo in
	 * AppConfig before updateAvatar runs.
	 */
	public void handleResult(String result) {
		if (getTarget() instanceof UserFragment){
			// Only the avatar path uses the result; other targets drop the photo string.
			AppConfig.getInstance(activity).putSecureValue("photo", result);
			((UserFragment) getTarget()).updateAvatar(result);
		} else if (getTarget() instanceof SettingGoodatActivity) {
			((SettingGoodatActivity) getTarget()).saveSkill(skill);
		} else if (getTarget() instanceof SettingActivity) {
			((SettingActivity) getTarget())
					.updateQuestionOnline(questionOnline);
		} else if (getTarget() instanceof SettingNewsTipActivity) {
			((SettingNewsTipActivity) getTarget()).updateSetting(settingType,
					settingValue);
		} else if (getTarget() instanceof UserPositionActivity) {
			((UserPositionActivity) getTarget()).onPositionSaved(gradePriceId);
		}
	}

	public String parsePhoto(JSONObject json) {
		// optString returns an empty string when photo is absent, so UserFragment can receive, and
		// store, an empty value.
		return json.optString("photo");
	}
}
