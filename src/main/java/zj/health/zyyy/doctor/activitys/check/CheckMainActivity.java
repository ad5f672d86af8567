/*
 * Lets a user request a report by name and card number, picking one of two report kinds with a
 * pair of toggle buttons. The card number can be typed or scanned: getState opens BarCodeActivity
 * with type 1 or 2 for the selected toggle, and a returned code fills the card field. The text
 * watcher enables submit only while both fields are non-empty, and submitting runs a JydDetailTask
 * when action1 is selected, else a JcdDetailTask. openJcdDetail and openJydDetail start the
 * matching detail screen with the model as an extra.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelvofen.zxing.BarCodeActivity;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.task.JcdDetailTask;
import zj.health.zyyy.doctor.activitys.check.task.JydDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

public class CheckMainActivity extends BaseLoadingActivity implements View.OnClickListener {

    Button action2Button;
    EditText userCard;
    Button submitButton;
    Button cameraButton;
    Button action1Button;
    EditText userName;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2130903152);
        // Views must be bound before bindListeners and the text watchers below, which dereference
        // these fields.
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131230971);
        bindListeners();

        userName.addTextChangedListener(inputWatcher);
        userCard.addTextChangedListener(inputWatcher);

    }

    private void bindListeners() {
        action1Button.setOnClickListener(this);
        action2Button.setOnClickListener(this);
        // action1 starts selected, so a first scan sends type 1 and a first submit runs
        // JydDetailTask.
        action1Button.setSelected(true);
    }

    public void getState(){

        Intent intent = new Intent(this, BarCodeActivity.class);
        if(action1Button.isSelected()){
            intent.putExtra("type",1);
        }else{
            intent.putExtra("type",2);
        }
        // Request code 100 is what onActivityResult matches to accept the scanned text.
        startActivityForResult(intent,100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for any other request code finishes this activity.
        if(requestCode==100){
            // Only result code 200 fills the card field; any other code, such as a cancel, leaves
            // it as it was.
            if(resultCode==200){
                String content = data.getStringExtra("content");
                userCard.setText(content);
            }
        }else{
            finish();
        }
    }

    /**
     * Built as a field initializer, so it exists before onCreate registers it on both fields.
     */
    private TextWatcher inputWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isFormValid());
        }
    };

    /**
     * Example: name "A" with an empty card gives false, which disables submit; TextUtils.isEmpty
     * also counts null as empty.
     */
    final boolean isFormValid() {
        return !TextUtils.isEmpty(userName.getText()) && !TextUtils.isEmpty(userCard.getText());
    }

    public void onSubmit() {
        submit();
    }

    private void submit() {
        if(action1Button.isSelected()){
            // Both tasks receive the name first and then the card number.
            new JydDetailTask(this,this).setParams(userName.getText().toString(),userCard.getText().toString()).requestFirstPage();
        }else{
            new JcdDetailTask(this,this).setParams(userName.getText().toString(),userCard.getText().toString()).requestFirstPage();
        }
    }

    @Override
    public void onResult(Object object) {

        onContentReceived((String) object);
    }


    public void onContentReceived(String result){


    }

    /**
     * Keeps the two toggles mutually exclusive; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_1:
                action1Button.setSelected(true);
                action2Button.setSelected(false);
                break;
            case R.id.action_2:
                action1Button.setSelected(false);
                action2Button.setSelected(true);
                break;
        }

    }

    public void openJcdDetail(JcdModel object) {
        // JcdDetailMainActivity reads this back with getSerializableExtra under the same "model"
        // key.
        startActivity(new Intent(this,JcdDetailMainActivity.class).putExtra("model",object));

    }

    public void openJydDetail(JydModel object) {
        startActivity(new Intent(this,JydDetailMainActivity.class).putExtra("model",object));
    }
}
