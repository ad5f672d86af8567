/*
 * Sends the doctor login request and hands the resulting UserModel to a LoginActivity. A caller
 * builds the task, fills the request parameters with login, then calls requestFirstPage to start
 * it. parse pulls "user_model" out of the response JSON, and handleResult casts that value back
 * and passes it on. The paging methods only satisfy ListPagerRequestListener: there is one page
 * and no next one.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public LoginTask(Activity target, Object caller) {
        super(target, caller);
        request = new AppHttpRequest(target, this);
        request.setApiName("api.hzpt.doctor.login");
    }

    /**
     * hourseCode is sent as hospital_id, and the password passes through AesUtils.encrypt before
     * it is added. Returns this so the call can be chained with requestFirstPage.
     */
    public LoginTask login(String loginName, String userPwd, long hourseCode) {
        request.putParam("hospital_id", Long.valueOf(hourseCode));
        request.putParam("check_number", loginName);
        request.putParam("password", AesUtils.encrypt(userPwd.toString()));
        request.putParam("device_type","1");
        return this;
    }

    @Override
    public Object parse(JSONObject json) {
        return parseUserModel(json);
    }

    @Override
    public void handleResult(Object v) {
        onUserLoaded((UserModel) v);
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
     * If target is not a LoginActivity, the loaded model is dropped without notice.
     */
    public void onUserLoaded(UserModel model) {
        if (target instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) getTarget();
            activity.onLoginSuccess(model);
        }
    }

    public UserModel parseUserModel(JSONObject object) {
        JSONObject json = object.optJSONObject("user_model");

        return new UserModel(json);
    }
}
