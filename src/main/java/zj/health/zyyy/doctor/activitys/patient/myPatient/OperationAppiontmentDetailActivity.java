/*
 * Shows one operation appointment, identified by contentId and type, by requesting it through
 * OperationAppiontmentDetailTask. It fills five TextViews from the OperationAppiontmentModel that
 * arrives in onResult. onCreate sets the layout, then runs restoreState, BK.bind and getState in
 * that order, and getState sets the header title and starts the request. onSaveInstanceState
 * passes this activity and the outgoing bundle to BI.saveState.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.OperationAppiontmentModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationAppiontmentDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class OperationAppiontmentDetailActivity extends BaseLoadingActivity{

	TextView scheduleTypeView;
	TextView statusView;
	TextView facultyView;
	TextView updateTimeView;
	TextView ghTimeView;
	
	String type;
	long contentId;
	
	@Override
	public void onResult(Object obj) {
		// The cast assumes the result is an OperationAppiontmentModel, and any other object throws
		// ClassCastException.
		showAppointmentDetail((OperationAppiontmentModel) obj);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_appiontment_detail);
		// This runs before getState, which reads contentId and type to build the request.
		restoreState(savedInstanceState);
		BK.bind(this);
		getState();
	}
	
	private void getState(){
		new HeaderView(this).setTitleRes(R.string.text_operation_appointment_detail);
		new OperationAppiontmentDetailTask(this, this).withIdAndType(contentId, type).requestFirstPage();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	
	public void showAppointmentDetail(OperationAppiontmentModel model){
		facultyView.setText(model.faculty);
		
		// Status codes 1 to 4 each pick a label. Any other value, including null, leaves
		// statusView's existing text unchanged.
		if("1".equals(model.status)){
			statusView.setText(R.string.operation_appointment_status_berfalled);
		}else if("2".equals(model.status)){
			statusView.setText(R.string.operation_appointment_status_cancel);
		}else if("3".equals(model.status)){
			statusView.setText(R.string.operation_appointment_status_finish);
		}else if("4".equals(model.status)){
			statusView.setText(R.string.operation_appointment_status_suspend);
		}
		// Here equals is called on scheduleType itself, so scheduleType must be non-null. "1"
		// selects the operation-time label and every other value selects the department-time
		// label.
		scheduleTypeView.setText(model.scheduleType.equals("1") ? getString(R.string.operation_time) : getString(R.string.department_time));
		ghTimeView.setText(model.appointTime);
		updateTimeView.setText(model.updateTime);
	}
}
