/*
 * Lets a user set a new password with a verification code. The name and phone arrive as intent
 * extras, and the submit button is enabled only while all three inputs hold text. A click
 * validates the passwords, then sends PasswordSettingTask the name, phone, code, password and
 * stored session id. The result comes back through onResult, which saves the user name, clears the
 * saved password and opens LoginActivity before closing this screen.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.PasswordSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

/**
 * Desc  密码设置
 */
public class PasswordSettingActivity extends BaseLoadingActivity {

    String userName;

    String userPhone;

    EditText codeInput;

    EditText password2Input;

    EditText password1Input;

    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_password_activity);

        BK.bind(this);
        initFields(savedInstanceState);

        // header
        new HeaderView(this).setTitleRes(R.string.password_setting);

        codeInput.addTextChangedListener(textWatcher);
        password1Input.addTextChangedListener(textWatcher);
        password2Input.addTextChangedListener(textWatcher);
    }

    /**
     * A fresh start reads the "user_name" and "user_phone" extras. When the activity is
     * re-created, the saved bundle goes to BI.restoreState instead, matching the BI.saveState call
     * in onSaveInstanceState.
     */
    private void initFields(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            userName = getIntent().getStringExtra("user_name");
            userPhone = getIntent().getStringExtra("user_phone");
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * Built when the instance is constructed, so it already exists when onCreate attaches it to
     * the three inputs; every edit in any of them re-evaluates whether the submit button is
     * enabled.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    /**
     * TextUtils.isEmpty is true for null or zero length, so a field holding only spaces still
     * counts as filled.
     */
    final boolean isFormFilled(){
        return !TextUtils.isEmpty(codeInput.getText())
                && !TextUtils.isEmpty(password1Input.getText())
                && !TextUtils.isEmpty(password2Input.getText());
    }


    /**
     * Checks run in order and stop at the first failure, so each click shows at most one toast.
     * With "abc123" and "abc124", both passing isValidPassword, the equality test fails and
     * reg_err_4 is shown.
     */
    public void getState(){
        if (!ValidUtils.isValidPassword(password1Input.getText().toString())){
            Toaster.showToast(this,R.string.password_formt_error);
        }
        else if (!ValidUtils.isValidPassword(password2Input.getText().toString())){
            Toaster.showToast(this,R.string.password_formt_error);
        }
        else if (!password1Input.getText().toString().equals(password2Input.getText().toString())){
            Toaster.showToast(this,R.string.reg_err_4);
        }
        else {
            requestPasswordSetting();
        }
    }

    /**
     * Stores the name with an emptied "pass_word" entry, then finish() removes this screen so
     * pressing back does not return to it.
     */
    public void onPasswordSaved(UserModel user) {
        AppConfig appConfig = AppConfig.getInstance(this);
        appConfig.setValue("user_name", userName);
        appConfig.setValue("pass_word", "");
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    public void onResult(Object result) {
        // A result of any type other than UserModel throws ClassCastException here.
        onPasswordSaved((UserModel)result);
    }

    private void requestPasswordSetting() {
        PasswordSettingTask task = new PasswordSettingTask(this, this);
        AppConfig appConfig = AppConfig.getInstance(this);
        // Only password2Input is sent; getState calls this method only after confirming that both
        // password inputs match.
        task.register(userName,userPhone,codeInput.getText().toString(), password2Input.getText().toString(), appConfig.getValue("session_id"));
        task.requestFirstPage();
    }

}
