/*
 * Screen where the user types a visit reminder for one patient and sends it. A text watcher
 * enables the submit button only while the box holds text. A click posts a message to the handler,
 * which either shows a prompt toast or starts RemindVisitSendTask with patientId and the typed
 * text. When a result reaches onResult, onSendSuccess closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.annotation.SuppressLint;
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
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RemindVisitSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class RemindVisitActivity extends BaseLoadingActivity{
	
	long patientId;
	EditText wordInput;
	Button submitButton;
	
	/**
	 * Runs after every edit, so the button state always follows the current contents of the box.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter(){
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(getState());
		}
	};
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// The submit click listener sends these codes: 1 shows the tip asking for content, 2
			// starts sending, and any other value is ignored.
			switch (msg.what) 
			{
			case 1:
				Toast.makeText(getApplicationContext(), R.string.patient_remind_visit_tip_1, Toast.LENGTH_LONG).show();
				break;
			case 2:
				// The text is read again when the message is handled, not when the button was
				// clicked.
				new RemindVisitSendTask(RemindVisitActivity.this,RemindVisitActivity.this)
				.setVisitParams(patientId, wordInput.getText().toString()).requestFirstPage();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_patient);
		BK.bind(this);
		restoreState(savedInstanceState);
		HeaderView hView = new HeaderView(this);
		hView.setTitleRes(R.string.patient_remind_visit);
		submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Message msg = new Message();
				// The check trims first, so input made only of spaces counts as empty here. For
				// example, "  " enables the button through getState, but clicking it only shows
				// the tip.
				if(wordInput.getText().toString().trim()!=null&&!"".equals(wordInput.getText().toString().trim()))
				{
					msg.what = 2;//2 表示发送提醒
					handler.sendMessage(msg);
				}
				else
				{
					msg.what = 1;//1 表示提示输入内容
					handler.sendMessage(msg);
				}
			}
		});
		wordInput.addTextChangedListener(textWatcher);
	}
	
	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this,outState);
	}
	
	/**
	 * True for any non-empty text, including whitespace only.
	 */
	final boolean getState()
	{
		return !TextUtils.isEmpty(wordInput.getText());
	}
	
	public void onSendSuccess(String json)
	{
		finish(); //提醒成功后退出
	}

	@Override
	public void onResult(Object obj) {
		onSendSuccess((String) obj);
	}
}
