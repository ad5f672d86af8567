/*
 * Shows one examination record, passed in as String extras by PatientFullCheckJcListFragment, on a
 * detail screen with a header title. onCreate inflates the layout, binds, restores saved fields,
 * sets the header and finally copies the strings into the text views, while onSaveInstanceState
 * hands the fields over for the next restore.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

public class PatientFullCheckJcDetailActivity extends BaseActivity {
	TextView tv_no;
	TextView tv_name;
	TextView tv_type;
	TextView tv_body;
	TextView tv_result;
	TextView tv_desc;
	TextView tv_date;
	String no;
	String name;
	String date;
	String result;
	String hospital_id;
	String desc;
	
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903159);
		BK.bind(this);
		restoreState(savedInstanceState);
		HeaderView header = new HeaderView(this);
		header.setTitleRes(2131231007);
		showDetails();
	};
	
	private void restoreState(Bundle savedInstance) {
		BI.restoreState(this, savedInstance);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	/**
	 * Needs both the tv_ view fields and the String fields assigned, which is why onCreate calls
	 * it only after binding and restoring.
	 */
	private void showDetails() {
		tv_no.setText(no);
		tv_name.setText(name);
		tv_date.setText(date);
		tv_result.setText(result);
		tv_desc.setText(desc);
	}
}
