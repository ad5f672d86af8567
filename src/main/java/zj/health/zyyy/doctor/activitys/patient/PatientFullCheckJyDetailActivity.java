/*
 * Shows the header of one lab report and loads its item list. onCreate inflates the layout, binds,
 * sets the header title, restores saved fields and then calls getState. getState fills five text
 * views and starts PatientJydDetailTask with bah and name, and the task reports back through
 * onResult, which hands the list to showList.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckJydMainListAdapter;
import zj.health.zyyy.doctor.activitys.patient.task.PatientJydDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

public class PatientFullCheckJyDetailActivity extends BaseLoadingActivity {
	TextView report_patient_time_check;
	TextView report_patient_time_get;
	TextView report_patient_no;
	TextView report_patient_dep;
	ScrollListView list_view;
	TextView report_patient_time_start;
	String kdrq;
	String jyybh;
	String name;
	String bah;
	String cjrq;
	String jyrq;
	String department;

	// Receives the report items loaded by PatientJydDetailTask.
	@Override
	public void onResult(Object obj) {
		showList((ArrayList) obj);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903158);
		BK.bind(this);
		new HeaderView(this).setTitleRes(2131231008);
		// getState reads the String fields and sends bah and name with the request, so whatever
		// restoreState assigns has to happen before it.
		restoreState(savedInstanceState);
		getState();
	}

	private void getState() {
		report_patient_no.setText(jyybh);
		report_patient_dep.setText(department);
		report_patient_time_start.setText(kdrq);
		report_patient_time_get.setText(cjrq);
		report_patient_time_check.setText(jyrq);
		new PatientJydDetailTask(this, this).setReportParams(bah, name).requestFirstPage();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	/**
	 * Builds a new adapter on every call, attaches it to list_view and only then passes the items;
	 * a result that is not an ArrayList has already failed the cast in onResult.
	 */
	public void showList(ArrayList result) {
		ListItemPatientCheckJydMainListAdapter adapter = new ListItemPatientCheckJydMainListAdapter(
				this);
		list_view.setAdapter(adapter);
		adapter.setItems(result);
	}
}
