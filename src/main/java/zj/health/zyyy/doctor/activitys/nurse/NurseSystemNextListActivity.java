/*
 * Hosts NurseSystemNextListFragment for one id under a header showing title. onCreate passes the
 * saved state to BI first, then builds the header and the fragment from these fields.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class NurseSystemNextListActivity extends BaseFragmentActivity{

	String title;
	
	long id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_list);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitle(title);
		showListFragment();
	}
	
	private void showListFragment(){
		// replace runs on every create, so after recreation the fragment in list_container is
		// swapped for a new one built from the current id.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, NurseSystemNextListFragment.newInstance(id)).commit();
	}

	private void restoreState(Bundle bundle){
		BI.restoreState(this, bundle);	
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
}
