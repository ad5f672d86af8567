/*
 * Requests the 'api.get.code' call for a phone number and then notifies a
 * RegisterFacultyMainActivity target through onCaptchaSent. setPhone adds the phone parameter and
 * must run before requestFirstPage. parse returns the string from parseCaptcha, and handleResult
 * casts the result to String and passes it on. As in the other single-request tasks,
 * requestNextPage does nothing and isLastPage reports false.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterGetCaptchaTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public RegisterGetCaptchaTask(Activity source, Object target) {
		super(source, target);
		this.request = new AppContextHttpPageRequest(source, this);
		this.request.setApiName("api.get.code");
	}

	public RegisterGetCaptchaTask setPhone(String phone) {
		this.request.putParam("phone", phone);
		return this;
	}
	
	@Override
	public int getLoadingTextResId() {
		return 0;
	}
	
	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public  Object parse(JSONObject json) {
		String captcha = parseCaptcha(json);
		return captcha;
	}

	@Override
	public void handleResult(Object result) {
		showCaptcha((String) result);
	}

	@Override
	public void requestFirstPage() {
		this.request.start();
	}

	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The cast throws ClassCastException if the target is any other type.
	 */
	public void showCaptcha(String captcha) {
		((RegisterFacultyMainActivity)getTarget()).onCaptchaSent(captcha);
	}

	public String parseCaptcha(JSONObject json) {
		return "";
	}
}
