/*
 * Screen with a fixed header title that hosts a single NurseSystemFragment in rule_main_lin.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;

/**
 * 规章制度
 */
public class RuleMainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rule_main);

		
		HeaderView headerView=new HeaderView(this);
		// The title is a string literal rather than a resource, so changing it means editing this
		// line.
		headerView.setTitle("规章制度");
		
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Adding on every create would place a second NurseSystemFragment next to the one the
		// FragmentManager brings back.
		if (savedInstanceState == null) {
			NurseSystemFragment common = new NurseSystemFragment();
			FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
			// Adds the fragment only on first create; after recreation the restored fragment is reused.
			beginTransaction.add(R.id.rule_main_lin, common);
			beginTransaction.commit();
		}
		
	}

}
