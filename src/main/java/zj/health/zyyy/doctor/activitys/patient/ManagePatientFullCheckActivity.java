/*
 * Two-tab screen for the record identified by bah. The patient button shows
 * PatientFullCheckJcListFragment and the out_patient button shows PatientFullCheckJyListFragment.
 * The fragments come from a FragmentPagerAdapter driven by hand, with no ViewPager: each switch
 * calls instantiateItem on the container, then setPrimaryItem, then finishUpdate to commit the
 * fragment transaction. bah must be restored before a fragment is first created, because the
 * adapter's getItem passes it to the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class ManagePatientFullCheckActivity extends BaseFragmentActivity {

	Button							patient;
	Button							outPatient;
	String							bah;
	ImageButton						headerLeftSmall;
	FrameLayout						container;
	
	/**
	 * Created at construction with the support FragmentManager. instantiateItem looks up an
	 * already added fragment by tag before it calls getItem.
	 */
	private FragmentPagerAdapter	pagerAdapter	= new ManagePatientFullCheckActivity$1(this,
			getSupportFragmentManager());
	
	public void close() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_full_check);
		BK.bind(this);
		restoreState(savedInstanceState);
		// Starts on the first tab with the patient button selected.
		patient.setSelected(true);
		Fragment item = (Fragment) pagerAdapter.instantiateItem(container, 0);
		pagerAdapter.setPrimaryItem(container, 0, item);
		pagerAdapter.finishUpdate(container);
	}
	
	private void restoreState(Bundle instance) {
		BI.restoreState(this, instance);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	
	public void showPatientTab() {
		patient.setSelected(true);
		outPatient.setSelected(false);
		Fragment item = (Fragment) pagerAdapter.instantiateItem(container, 0);
		pagerAdapter.setPrimaryItem(container, 0, item);
		pagerAdapter.finishUpdate(container);
	}
	
	public void showOutPatientTab() {
		patient.setSelected(false);
		outPatient.setSelected(true);
		Fragment item = (Fragment) pagerAdapter.instantiateItem(container, 1);
		pagerAdapter.setPrimaryItem(container, 0, item);
		pagerAdapter.finishUpdate(container);
	}
}
