/*
 * Hosts a fragment that lists operations for one patient. onCreate sets the layout, runs
 * restoreState and sets the header title. It then places an OperationListFragment built from
 * patientId into the operation_list_fragment container.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class OperationListActivity extends BaseFragmentActivity{

	long patientId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_list);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitleRes(R.string.text_operaion_list);
		showOperationList();
	}
	
	private void showOperationList(){
		// replace drops any fragment already in the container, so each onCreate installs a fresh
		// fragment for the current patientId.
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.operation_list_fragment, OperationListFragment.newInstance(patientId))
		.commit();
	}
	
	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
}
