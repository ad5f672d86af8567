/*
 * Displays one operation bed record. getState sets the header title and asks
 * OperationBedDetailTask for the record matching contentId and type. onResult then casts the
 * returned object to OperationBedModel and passes it to showBedDetail. After setting the layout,
 * onCreate runs restoreState, BK.bind and getState in that order.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.OperationBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationBedDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class OperationBedDetailActivity extends BaseLoadingActivity{

	String type;
	long contentId;
	
	TextView checkinTimeView;
	TextView facultyView;
	TextView preDayView;
	TextView statusView;
	TextView bedTypeView;
	
	@Override
	public void onResult(Object obj) {
		showBedDetail((OperationBedModel) obj);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_bed_detail);
		restoreState(savedInstanceState);
		BK.bind(this);
		// getState must come after restoreState because it reads contentId and type.
		getState();
	}
	
	private void getState(){
		new HeaderView(this).setTitleRes(R.string.text_operation_bed_detail);
		new OperationBedDetailTask(this, this).withIdAndType(contentId, type).requestFirstPage();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	
	public void showBedDetail(OperationBedModel model){
		facultyView.setText(model.faculty);
		
		// Status codes 1 to 3 choose a label, and other values leave statusView's text as it was.
		if("1".equals(model.status)){
			statusView.setText(R.string.operation_bed_status_finish);
		}else if("2".equals(model.status)){
			statusView.setText(R.string.operation_bed_status_cancel);
		}else if("3".equals(model.status)){
			statusView.setText(R.string.operation_bed_status_suspend);
		}
		bedTypeView.setText(model.bedType);
		checkinTimeView.setText(model.checkinTime);
		// preDay is turned into its decimal text and followed by the day-unit string, so a preDay
		// of 3 shows "3" followed by that unit.
		preDayView.setText(String.valueOf(model.preDay)+getString(R.string.text_unit_day));
	}
}
