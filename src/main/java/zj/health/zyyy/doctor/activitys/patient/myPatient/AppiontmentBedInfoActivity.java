/*
 * Collects a bed appointment for the current patient and submits it through AppiontmentBedTask.
 * The form takes a diagnosis, faculty, medical group, bx faculty, degree, bed type, bed number and
 * admission date. Three picker screens report back through onActivityResult, matched by request
 * code, and a date dialog fills inTime. One shared TextWatcher enables the submit button only
 * while the five text fields are all non-empty. When the task's result arrives, the activity opens
 * MyPatientMainActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AppiontmentBedTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.DateUtils;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;

public class AppiontmentBedInfoActivity extends BaseLoadingActivity {

	//基础
	long age;
	String name;
	String sex;
	String treateCard;
	String idCard;
	LinearLayout medicalGroupLayout;
	Button submitButton;
	LinearLayout facultyLayout;
	TextView bxFacultyText;
	ImageView bedImage3;
	TextView facultyText;
	TextView medicalGroupText;
	RadioButton radio3;
	RadioButton radio2;
	RadioButton radio1;
	LinearLayout diagnosisLayout;
	EditText bedNum;
	TextView inTime;
	TextView bedText2;
	TextView diagnosisText;
	ImageView bedImage1;
	TextView bedText1;
	ImageView bedImage2;
	ImageView dateSelect;
	LinearLayout bxFacultyLayout;
	TextView bedText3;


	/**
	 * These ids come back from the faculty, medical group and bx faculty pickers; each is 0 until
	 * its picker returns one or state is restored.
	 */
	long facultyId;
	long medicalGroupId;
	long bxFacultyId;
	/**
	 * bedType is set only in submitAppointment, from the checked radio button; degree is set by
	 * initViews and the three degree selectors.
	 */
	String bedType;
	String degree;

	DatePickerDialog datePicker;
	/**
	 * calendar starts at creation time, and initViews moves it one day ahead. It serves as both
	 * the picker's starting date and the bound that a chosen date must pass.
	 */
	Calendar calendar = Calendar.getInstance();
	DatePickerDialog.OnDateSetListener dateSetListener  = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker ,int year,int month,int dayOfMonth) {
			// newCalendar keeps the current time of day and takes only the picked date. For
			// example, if the screen opens at 10:00 today, calendar is tomorrow at 10:00. Picking
			// tomorrow a few minutes later gives tomorrow at 10:05, which is after calendar and is
			// accepted. Picking today is rejected with date_error.
			Calendar newCalendar = Calendar.getInstance();
			newCalendar.set(year,month,dayOfMonth);
			if(newCalendar.after(calendar)){
				inTime.setText(DateUtils.formatDate(newCalendar.getTime()));
			}
			else {
				Toaster.showToast(AppiontmentBedInfoActivity.this, R.string.date_error);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appiontment_bed_info);
		BK.bind(this);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitleRes(R.string.title_bed_appoint);
		// initViews runs last, after the layout is set, because it uses the view fields.
		initViews();
	}

	private void initViews() {
		// All five fields share one watcher, so any edit rechecks the whole form.
		diagnosisText.addTextChangedListener(textWatcher);
		facultyText.addTextChangedListener(textWatcher);
		medicalGroupText.addTextChangedListener(textWatcher);
		bedNum.addTextChangedListener(textWatcher);
		inTime.addTextChangedListener(textWatcher);
		//获取默认的Degree选状态
		bedText1.setSelected(true);
		// The first degree starts selected, the same state that getState sets.
		bedImage1.setVisibility(View.VISIBLE);
		degree = getString(R.string.degree_1);
		radio1.setChecked(true);
		// Moves calendar one day ahead, so the picker opens on tomorrow and onDateSet accepts only
		// dates later than this moment plus one day.
		calendar.add(Calendar.DAY_OF_YEAR, 1);
	}
	//创建datePicker
	private void createDatePicker() {
		// A new dialog is built on each open, so it always starts at calendar's date rather than
		// the last date picked.
		datePicker = new DatePickerDialog(AppiontmentBedInfoActivity.this,dateSetListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
	}
	//获取默认的degree
	public void getState() {
		// Each of the three selectors turns one label and image on and the other two off, and sets
		// degree to the matching string resource.
		bedText1.setSelected(true);
		bedImage1.setVisibility(View.VISIBLE);
		degree = getString(R.string.degree_1);
		bedText2.setSelected(false);
		bedImage2.setVisibility(View.GONE);
		bedText3.setSelected(false);
		bedImage3.setVisibility(View.GONE);
	  }
	//选择第二项degree
	public void selectSecondDegree() {
		bedText2.setSelected(true);
		bedImage2.setVisibility(View.VISIBLE);
		degree = getString(R.string.degree_2);
		bedText1.setSelected(false);
		bedImage1.setVisibility(View.GONE);
		bedText3.setSelected(false);
		bedImage3.setVisibility(View.GONE);
	}
	//选择第三项degree
	public void selectThirdDegree() {
		bedText3.setSelected(true);
		bedImage3.setVisibility(View.VISIBLE);
		degree = getString(R.string.degree_3);
		bedText2.setSelected(false);
		bedImage2.setVisibility(View.GONE);
		bedText1.setSelected(false);
		bedImage1.setVisibility(View.GONE);
	}
	//诊断
	public void openCheckItemSearch() {
		Intent intent = new Intent(this , PatientCheckItemSearchListActivity.class);
		// The flag extra 1 goes to PatientCheckItemSearchListActivity, and its result comes back
		// under request code 1000.
		intent.putExtra("flag",1);
		startActivityForResult(intent, 1000);
	}
	//打开卫生组
	public void openMedicalGroupList() {
		Intent intent = new Intent(this , MedicalGroupListActivity.class);
		startActivityForResult(intent, 1002);
	}

	//打开住院部别列表
	public void openFacultyList() {
		Intent  i = new Intent(this , RegisterFirstFacultyActivity.class);
		startActivityForResult(i, 1001);
	}
	//datepick
	public void showDatePicker() {
		createDatePicker();
		datePicker.show();
	}

	//打开bx科室列表
	public void openBxFacultyList() {
		Intent  i = new Intent(this , RegisterFirstFacultyActivity.class);
		// This opens the same activity as openFacultyList, but request code 1003 instead of 1001
		// routes the result to the bx faculty fields.
		startActivityForResult(i, 1003);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If a picker returns any result other than RESULT_OK, no field changes; if an id extra is
		// missing, getLongExtra yields 0.
		if (resultCode == RESULT_OK){
			if (requestCode == 1000){
				//获取诊断列表
				String diagnosis = data.getStringExtra("diagnosis");
				diagnosisText.setText(diagnosis);
			}
			else if(requestCode == 1001) {
				//获取住院部别列表
				String facultyName = data.getStringExtra("faculty_name");
				facultyId = data.getLongExtra("faculty_id", 0);
				facultyText.setText(facultyName);
			}
			else if(requestCode == 1002) {
				//获取卫生组列表
				String medicalGroup = data.getStringExtra("medical_group");
				medicalGroupId = data.getLongExtra("medical_group_id", 0);
				medicalGroupText.setText(medicalGroup);
			}
			else if(requestCode == 1003) {
				//获取bx科室
				String bxfacultyName = data.getStringExtra("faculty_name");
				bxFacultyId = data.getLongExtra("faculty_id", 0);
				bxFacultyText.setText(bxfacultyName);
			}
		}
	}
    //处理提交事件
	@Override
	public void onResult(Object result) {
		// The result is cast to String, so a result of another type throws ClassCastException
		// here.
		openMainPage((String) result);
	}

	/**
	 * The watcher is created with the instance, so it already exists when onCreate calls
	 * initViews.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable editable) {
			final boolean enabled =
					isFormComplete();
			submitButton.setEnabled(enabled);
		}
	};

	final boolean isFormComplete() {
		// Degree and bed type are not checked here; initViews always gives degree a value and
		// checks radio1.
		return !TextUtils.isEmpty(diagnosisText.getText())
				&& !TextUtils.isEmpty(facultyText.getText())
				&& !TextUtils.isEmpty(medicalGroupText.getText())
				&& !TextUtils.isEmpty(bedNum.getText())
				&& !TextUtils.isEmpty(inTime.getText());
	}


	//提交床位预约
	public void submitAppointment() {
		// If no radio button is checked, bedType keeps its previous value.
		if(radio1.isChecked()) {
			bedType = getString(R.string.bed_appoint_general);
		}
		else if(radio2.isChecked()){
			bedType = getString(R.string.bed_appoint_iso);
		}
		else if(radio3.isChecked()) {
			bedType = getString(R.string.bed_appoint_park);
		}
		long patientId = AppContext.currentPatient.id;

		// The form check only requires bedNum to be non-empty, so Long.parseLong throws
		// NumberFormatException here on text that is not a whole number.
		new AppiontmentBedTask(this, this).setBedParams(patientId, name, sex, age, treateCard, idCard, diagnosisText.getText().toString(), degree, facultyId, medicalGroupId, bedType, inTime.getText().toString(), Long.parseLong(bedNum.getText().toString()), bxFacultyId).requestFirstPage();
	}
	//数据保存
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adds the activity's own values to the same outState that the framework fills in super.
		BI.saveState(this, outState);
	}
	//数据恢复
	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	//打开主页
	public void openMainPage(String result) {
		ActivityUtils.startActivity(this , MyPatientMainActivity.class);
	}
}
