/*
 * Screen for editing the stored "skill" text. onCreate binds the views, sets the submit listener,
 * fills the input from the secure store and only then adds the watcher. A submit posts a message
 * to the handler, which sends a UserSettingTask. onResult casts the result to String and calls
 * saveSkill, which stores the input, sets RESULT_OK and finishes.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@SuppressLint("HandlerLeak")
public class SettingGoodatActivity extends BaseLoadingActivity {

    @Override
    public void onResult(Object object) {
        saveSkill((String) object);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new SettingGoodatActivity$2(this);
    EditText goodatInput;

    Button submitButton;

    private TextWatcher textWatcher = new SettingGoodatActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903141);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131230922);
        submitButton.setOnClickListener(new SettingGoodatActivity$3(this));
        AppConfig config = AppConfig.getInstance(this);
        goodatInput.setText(config.getSecureValue("skill"));
        // The watcher is added after setText, so loading the stored skill does not trigger it. The
        // button keeps its layout state until the first edit.
        goodatInput.addTextChangedListener(textWatcher);
    }


    /**
     * True when the input has at least one character. Whitespace counts here, unlike the trimmed
     * check done on submit.
     */
    final boolean getState() {
        return !TextUtils.isEmpty(goodatInput.getText());
    }

    public void saveSkill(String content) {
        AppConfig config = AppConfig.getInstance(this);
        // Stores the input text as it is when the result arrives.
        config.putSecureValue("skill", goodatInput.getText().toString());
        setResult(RESULT_OK);
        finish();
    }
}
