/*
 * Checks a doctor's hospital, staff number and phone with the server, and delivers the session_id
 * it returns to the screen that asked. checkType is fixed at construction. It sets both the "type"
 * request parameter and which activity receives the token, so one instance serves either the
 * password-reset flow or the registration flow. Call checkPhone, then requestFirstPage.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.ForgotPassActivity;
import zj.health.zyyy.doctor.activitys.user.UserRegisterActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    private String checkType;

    public PhoneValidTask(Activity target, Object caller, String checkType) {
        super(target, caller);
        request = new AppHttpRequest(target, this);
        request.setApiName("api.hzpt.doctor.check");
        this.checkType = checkType;
    }

    /**
     * code is boxed as an Integer here, while LoginTask sends hospital_id as a Long.
     */
    public PhoneValidTask checkPhone(int code, String loginName, String phone) {
        request.putParam("hospital_id", Integer.valueOf(code));
        request.putParam("check_number", loginName);
        request.putParam("phone", phone);
        request.putParam("type", checkType);
        return this;
    }

    @Override
    public Object parse(JSONObject json) {
        return parseSessionId(json);
    }

    @Override
    public void handleResult(Object v) {
        onPhoneValid((String) v);
    }

    @Override
    public int getLoadingTextResId() {
        // string resource shown while the request runs
        return 2131230835;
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
     * "1" routes the token to ForgotPassActivity. Any other value, null included, routes it to
     * UserRegisterActivity, and the cast throws if the target is not that type.
     */
    public void onPhoneValid(String token) {
        if ("1".equals(checkType)) {
            ((ForgotPassActivity) getTarget()).setCode(token);
        } else {
            ((UserRegisterActivity) getTarget()).onTokenReceived(token);
        }
    }

    /**
     * optString yields "" when session_id is absent, so an empty token is passed on rather than
     * null.
     */
    public String parseSessionId(JSONObject object) {
        return object.optString("session_id");
    }

}
