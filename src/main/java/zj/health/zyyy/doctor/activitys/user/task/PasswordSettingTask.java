/*
 * Submits a new password together with the phone verification code and session token, and passes
 * the returned UserModel to a PasswordSettingActivity. Usage matches the other tasks here:
 * construct, call register to set the parameters, then call requestFirstPage to start the request.
 * parse turns the response's "user_model" object into a UserModel, which handleResult casts and
 * forwards.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.PasswordSettingActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class PasswordSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public PasswordSettingTask(Activity activity, Object target) {
        super(activity, target);

        request = new AppHttpRequest(activity, this);
        request.setApiName("api.doctor.regesit");
    }

    /**
     * name is sent as check_number and userName as phone, and token fills session_id, the same key
     * PhoneValidTask reads from its response. Only the password passes through AesUtils.encrypt.
     */
    public PasswordSettingTask register(String name, String userName, String code, String Password, String token) {
        request.putParam("check_number", name);
        request.putParam("phone", userName);
        request.putParam("verification_code", code);
        request.putParam("session_id", token);
        request.putParam("password", AesUtils.encrypt(Password));
        return this;
    }

    @Override
    public Object parse(JSONObject json) {
        return parseUserModel(json);
    }

    @Override
    public void handleResult(Object v) {
        onPasswordSet((UserModel) v);
    }

    @Override
    public int getLoadingTextResId() {
        // string resource shown while the request runs
        return 2131230907;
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
     * Unlike LoginTask there is no type check here: whatever getTarget returns must be a
     * PasswordSettingActivity, or the cast throws ClassCastException.
     */
    public void onPasswordSet(UserModel model) {
        final PasswordSettingActivity activit = (PasswordSettingActivity) getTarget();

        activit.onPasswordSaved(model);
    }

    public UserModel parseUserModel(JSONObject object) {
        JSONObject json = object.optJSONObject("user_model");

        return new UserModel(json);
    }
}
