/*
 * Lets the user edit a remark for one patient, starting from userMark, and sends it with
 * PatientRemarkSendTask. A tap on submit is routed through messageHandler: an empty trimmed text
 * shows a toast, and anything else starts the send task. When the task reports back through
 * onResult, the activity returns the current input text as the "content" extra with RESULT_OK and
 * closes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientRemarkSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class PatientRemarkActivity extends BaseLoadingActivity {

    String userMark;
    long patientId;
    Button submitButton;
    EditText wordInput;
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // 1: remark is empty, 2: send the remark
            switch (msg.what){
                case 1:
                    Toast.makeText(getApplicationContext(),R.string.remark_empty,Toast.LENGTH_LONG).show();
                    break ;
                case 2:
                    new PatientRemarkSendTask(PatientRemarkActivity.this,PatientRemarkActivity.this)
                            .setRemarkParams(patientId,wordInput.getText().toString()).requestFirstPage();
                    break ;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // The check uses untrimmed text, so "  " enables the button, but a tap still shows the
            // empty-remark toast because the click handler trims first.
            submitButton.setEnabled(getState());
        }
    };

    @Override
    public void onResult(Object obj) {
        returnResult((String) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_mark_word);
        BK.bind(this);
        restoreState(savedInstanceState);
        HeaderView header = new HeaderView(this);
        header.setTitleRes(R.string.patient_mark_word);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // For example, "  note " trims to "note" and sends message 2, while "   " trims to
                // "" and sends message 1.
                if (wordInput.getText().toString().trim() == null
                        || "".equals(wordInput.getText().toString().trim())){
                    msg.what = 1 ;
                } else {
                    msg.what = 2 ;
                }
                messageHandler.sendMessage(msg);
            }
        });
        wordInput.addTextChangedListener(textWatcher);
        // The watcher is added before the text is set, so setting the initial remark runs it and
        // gives the button its starting enabled state.
        wordInput.setText(userMark);
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this,savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this,outState);
    }

    final boolean getState(){
        return !TextUtils.isEmpty(wordInput.getText());
    }

    public void returnResult(String obj){
        Intent intent = new Intent();
        // The returned content is the input's text, not the string from the task result.
        intent.putExtra("content",wordInput.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
