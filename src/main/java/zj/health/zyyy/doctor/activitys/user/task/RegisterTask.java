/*
 * Sends the registration form to the regist API, or the reset form when checkType is "1", and
 * reports success to the matching activity with a toast. The caller constructs it with the same
 * checkType convention as PhoneValidTask, fills the parameters with register, then starts it with
 * requestFirstPage. parse turns the response's "user_model" object into a UserModel, and
 * handleResult forwards it through onResult.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.ForgotPassActivity;
import zj.health.zyyy.doctor.activitys.user.UserRegisterActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;
import zj.health.zyyy.doctor.util.Toaster;

public class RegisterTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    private String checkType;

    public RegisterTask(Activity target, Object caller, String checkType) {
        super(target, caller);
        this.checkType = checkType;
        request = new AppHttpRequest(target, this);
        request.setApiName("api.hzpt.doctor.regist");
    }

    /**
     * code becomes hospital_id and code1 the verification_code, and token fills session_id. pass
     * and repeatPass each go through AesUtils.encrypt separately, and the two are not compared
     * here.
     */
    public RegisterTask register(int code, String name, String userName, String pass, String repeatPass, String code1, String token) {
        request.putParam("hospital_id", Integer.valueOf(code));
        request.putParam("check_number", name);
        request.putParam("phone", userName);
        request.putParam("password", AesUtils.encrypt(pass.toString()));
        request.putParam("repeat_password", AesUtils.encrypt(repeatPass.toString()));
        request.putParam("verification_code", code1);
        request.putParam("session_id", token);
        return this;
    }

    @Override
    public Object parse(JSONObject json) {
        return parseUserModel(json);
    }

    @Override
    public void handleResult(Object v) {
        onResult((UserModel) v);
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
     * With checkType "1" the result goes to a ForgotPassActivity and the toast reads "修改成功"
     * (changed successfully). Otherwise it goes to a UserRegisterActivity with "注册成功！" (registered
     * successfully). If the target is not the expected type, nothing happens at all, not even the
     * toast.
     */
    public void onResult(UserModel model) {
        if ("1".equals(checkType)) {
            if (target instanceof ForgotPassActivity) {
                ((ForgotPassActivity) getTarget()).onRegisterSuccess(model);
                Toaster.showToast(AppContext.getInstance(), "修改成功");
            }
        } else {
            if (target instanceof UserRegisterActivity) {
                ((UserRegisterActivity) getTarget()).onRegisterSuccess(model);
                Toaster.showToast(AppContext.getInstance(), "注册成功！");
            }
        }
    }

    public UserModel parseUserModel(JSONObject object) {
        JSONObject json = object.optJSONObject("user_model");

        return new UserModel(json);
    }
}
