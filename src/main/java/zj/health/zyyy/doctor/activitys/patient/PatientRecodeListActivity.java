/*
 * Hosts PatientRecodeListFragment in R.id.container below a fixed header title and hands it the
 * two record keys.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class PatientRecodeListActivity extends BaseFragmentActivity {
	String hisZyxh;
	String medicalRecordNo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903098);
		// State is restored before addListFragment, so the fragment is built with the restored
		// hisZyxh and medicalRecordNo.
		injectExtras(savedInstanceState);
		new HeaderView(this).setTitleRes(2131231110);
		// Runs on every onCreate, including recreation, and replace swaps out any fragment already
		// in the container instead of adding a second one.
		addListFragment();
	}

	private void addListFragment() {
		getSupportFragmentManager().beginTransaction()
		.replace(R.id.container, 
				PatientRecodeListFragment.newInstance(medicalRecordNo, hisZyxh))
				.commit();
	}

	private void injectExtras(Bundle savedInstanceState) {
	    BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    BI.saveState(this, outState);
	}
}
