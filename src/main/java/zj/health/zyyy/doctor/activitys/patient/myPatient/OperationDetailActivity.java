/*
 * Shows one operation record of kind type with id contentId. getState sets a header title chosen
 * by type and requests the record through OperationDetailTask. The OperationModel delivered to
 * onResult then fills the name, content and creation-time views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.OperationModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class OperationDetailActivity extends BaseLoadingActivity{

	long contentId;
	String type;
	
	TextView nameView;
	TextView contentView;
	TextView createTimeView;
	
	@Override
	public void onResult(Object obj) {
		// Any result other than an OperationModel throws ClassCastException.
		showOperationDetail((OperationModel) obj);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_diagnose_detail);
		restoreState(savedInstanceState);
		BK.bind(this);
		getState();
	}
	
	private void getState(){
		// Types 4, 5 and 6 select the before-diagnosis, after-diagnosis and report titles. Any
		// other type creates no HeaderView, yet the request below is still sent.
		if("4".equals(type)){
			new HeaderView(this).setTitleRes(R.string.text_operation_before_diagnose_detail);
		}else if("5".equals(type)){
			new HeaderView(this).setTitleRes(R.string.text_operation_after_diagnose_detail);
		}else if("6".equals(type)){
			new HeaderView(this).setTitleRes(R.string.text_operation_report_detail);
		}
		
		new OperationDetailTask(this, this).withIdAndType(contentId, type).requestFirstPage();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	
	public void showOperationDetail(OperationModel model){
		nameView.setText(model.name);
		contentView.setText(model.content);
		createTimeView.setText(model.createTime);
	}
}
