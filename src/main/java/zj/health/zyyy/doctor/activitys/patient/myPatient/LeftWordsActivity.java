/*
 * Lets the doctor type a message for one patient and send it with LeftWordSendTask. A click on
 * submit posts a Handler message: what 1 shows a toast, what 2 starts the send task. A TextWatcher
 * enables submit only while the field holds text. Any result from the task closes the screen.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.LeftWordSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class LeftWordsActivity extends BaseLoadingActivity
{
	EditText word;
	Button submit;
	long patientId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2130903178);
		// Views are bound before the click and text listeners below are attached to them.
		BK.bind(this);
		initBinder(savedInstanceState);
		new HeaderView(this).setTitleRes(2131231162);
		submit.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Message msg = new Message();
				// The check trims the text, so whitespace-only input such as "  " posts what 1
				// even though the watcher left the button enabled.
				if (word.getText().toString().trim() != null && !"".equals(word.getText().toString().trim()))
				{
					msg.what = 2;
					handler.sendMessage(msg);
				} else
				{
					msg.what = 1;
					handler.sendMessage(msg);
				}

			}
		});
		word.addTextChangedListener(textWatcher);
	}

	private void initBinder(Bundle savedInstanceState)
	{
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	private TextWatcher textWatcher = new TextWatcherAdapter()
	{

		@Override
		public void afterTextChanged(Editable editable)
		{
			// Re-checked after every edit; getState tests the untrimmed text.
			submit.setEnabled(getState());
		}

	};

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 1:
				Toast.makeText(getApplicationContext(), 2131230923, Toast.LENGTH_LONG).show();
				break;
			case 2:
				// Sends the text as typed, without trimming.
				new LeftWordSendTask(LeftWordsActivity.this, LeftWordsActivity.this).withIdAndContent(patientId, word.getText().toString()).requestFirstPage();
				break;

			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onResult(Object o)
	{
		onSendResult((String) o);
	}

	public void onSendResult(String feedback)
	{
		// The screen closes whatever the feedback string contains.
		this.finish();
	}

	final boolean getState()
	{
		return !TextUtils.isEmpty(word.getText());
	}

}
