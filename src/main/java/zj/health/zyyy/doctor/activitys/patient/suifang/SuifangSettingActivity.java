/*
 * Lets the user pick an interval in days from seven radio buttons, the last of which takes a typed
 * number, and enter text. It then sends these, with the case number, leave time and phone from the
 * extras, through SuifangSettingTask. onClick keeps one radio checked and updates day, and the
 * shared text watcher keeps the submit button in line with canSubmit. onResult turns a
 * PatientSuifangModel into a RESULT_OK reply and finishes.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class SuifangSettingActivity extends BaseLoadingActivity implements View.OnClickListener {

	// Views are bound by SuifangSettingActivity$$ViewInjector
	Button addButton;

	TextView title;

	RadioButton radio1;

	RadioButton radio2;

	RadioButton radio3;

	RadioButton radio4;

	RadioButton radio5;

	RadioButton radio6;

	RadioButton radio7;

	EditText radio7Edit;

	EditText content;

	Button submitButton;

	/**
	 * The order pairs with dayOptions: indexes 0 to 5 map to fixed day counts, and index 6 is the
	 * typed radio_7.
	 */
	int[] radioIds = new int[]{R.id.radio_1,R.id.radio_2,R.id.radio_3,R.id.radio_4,R.id.radio_5,R.id.radio_6,R.id.radio_7};

	// Days for the first six radio buttons; the seventh takes its value from radio7Edit
	int[] dayOptions = new int[]{7,15,30,91,182,365};

	// Extras are injected by SuifangSettingActivity$$ExtraInjector
	String caseNumber;

	String phone;

	String leaveTime;

	// Saved and restored by SuifangSettingActivity$$Icicle
	int day = 7;

	@Override
	public void onResult(Object object) {
		finishWithResult((PatientSuifangModel)object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_suifang_question);
		BK.bind(this);
		loadState(savedInstanceState);

		// title, addButton and the radio and text fields are used from here on, so they must
		// already be assigned by this point.
		title.setText(R.string.sufang_title);
		addButton.setBackgroundResource(R.drawable.commit_button_selector);
		addButton.setText(R.string.label_commit);

		setListeners();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Only a content extra is read here, so an intent without one leaves the current text
		// unchanged.
		if(intent.hasExtra("content")) {
			content.setText(intent.getStringExtra("content"));
		}
	}

	private void loadState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	public void getState() {
		finish();
	}

	public void submit() {
		if(radio7.isChecked()) {
			try {
				// Reparses the typed entry after trimming and overrides day from the last click: "
				// 20 " gives 20, while empty text or "abc" returns early and nothing is sent.
				day = Integer.parseInt(radio7Edit.getText().toString().trim());
			} catch (NumberFormatException e) {
				return;
			}
		}

		new SuifangSettingTask(this,this)
				.setFollowParams(caseNumber,leaveTime,day,phone,content.getText().toString())
				.requestFirstPage();
	}

	public void openFirstClassList() {
		Intent intent = new Intent(this,SuifangFirstClassListActivity.class);
		startActivity(intent);
	}

	private void setListeners() {
		radio1.setOnClickListener(this);
		radio2.setOnClickListener(this);
		radio3.setOnClickListener(this);
		radio4.setOnClickListener(this);
		radio5.setOnClickListener(this);
		radio6.setOnClickListener(this);
		radio7.setOnClickListener(this);

		content.addTextChangedListener(textWatcher);

		radio7Edit.addTextChangedListener(textWatcher);
	}

	public void finishWithResult(PatientSuifangModel model){
		Intent intent = new Intent();
		intent.putExtra("content",model.content);
		intent.putExtra("id",model.id);
		intent.putExtra("create_time",model.createTime);
		intent.putExtra("status",model.status);
		setResult(RESULT_OK,intent);
		finish();
	}

	private TextWatcher textWatcher = new SuifangSettingActivity$1(this);

	@Override
	public void onClick(View view) {

		for(int i=0;i<radioIds.length;i++) {
			if (view.getId() == radioIds[i]) {
				RadioButton radioButton = (RadioButton) view;
				radioButton.setChecked(true);
				// For fixed options, clicking radio_4 (i = 3) sets day to dayOptions[3] = 91. For
				// radio_7, blank text sets day to 0, and other text is parsed without trimming.
				if(i < 6) {
					day = dayOptions[i];
				} else if(radio7Edit.getText().toString() == null || radio7Edit.getText().toString().trim().length() <=0 ) {
					day = 0;
				} else {
					day = Integer.parseInt(radio7Edit.getText().toString());
				}

				// continue skips the uncheck below, so only the clicked button stays checked while
				// every other radio is looked up by id and cleared.
				continue;
			}

			RadioButton radio = (RadioButton) findViewById(radioIds[i]);
			radio.setChecked(false);
		}

		submitButton.setEnabled(canSubmit());
	}

	final boolean canSubmit() {
		return !TextUtils.isEmpty(content.getText()) && isDayValid();
	}

	private boolean isDayValid() {
		// This is false only when radio_7 is checked and its entry is empty; text made only of
		// spaces counts as non-empty here.
		return !radio7.isChecked() || !TextUtils.isEmpty(radio7Edit.getText());
	}

}
