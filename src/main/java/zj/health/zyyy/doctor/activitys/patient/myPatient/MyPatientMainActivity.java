/*
 * Patient detail screen with three tabs, switched by hand in a FrameLayout rather than by a
 * ViewPager. Each selectTab method sets the button states and line views, then asks the adapter to
 * put that tab's fragment into containerLayout and make it primary. reportUrls and markText come
 * from launch extras, are saved across recreation and are read by the notes tab to build report
 * URLs.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class MyPatientMainActivity extends BaseFragmentActivity {

	Button tab1Button;

	Button tab2Button;

	Button tab3Button;

	View tab1View;

	View tab2View;

	View tab3View;

	FrameLayout containerLayout;

	String[] reportUrls;

	String markText;

	private FragmentPagerAdapter adapter = new MyPatientMainActivity$1(this,
			getSupportFragmentManager());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patientlist);
		BK.bind(this);
		BI.restoreState(this, savedInstanceState);
		new HeaderView(this).setTitle(AppContext.currentPatient.name);
		tab1Button.setSelected(true);
		// Tab 1 is shown at start without calling selectTab1, so its adapter steps are repeated
		// here.
		ViewUtils.setGone(tab1View, false);
		// instantiateItem reuses a fragment already in the fragment manager for this container and
		// position, or else creates one through getItem; finishUpdate commits the pending
		// transaction, so these three calls must run in this order.
		Fragment fragment = (Fragment) adapter.instantiateItem(containerLayout,
				0);
		adapter.setPrimaryItem(containerLayout, 0, fragment);
		adapter.finishUpdate(containerLayout);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	/**
	 * Each selectTab selects only its own button and passes false to setGone for its own line view
	 * and true for the others. Tabs fetched earlier stay attached and are hidden through their
	 * setMenuVisibility.
	 */
	public void selectTab1() {
		tab1Button.setSelected(true);
		tab2Button.setSelected(false);
		tab3Button.setSelected(false);
		ViewUtils.setGone(tab1View, false);
		ViewUtils.setGone(tab2View, true);
		ViewUtils.setGone(tab3View, true);
		Fragment fragment = (Fragment) adapter.instantiateItem(containerLayout,
				0);
		adapter.setPrimaryItem(containerLayout, 0, fragment);
		adapter.finishUpdate(containerLayout);
	}

	public void selectTab2() {
		tab1Button.setSelected(false);
		tab2Button.setSelected(true);
		tab3Button.setSelected(false);
		ViewUtils.setGone(tab1View, true);
		ViewUtils.setGone(tab2View, false);
		ViewUtils.setGone(tab3View, true);
		Fragment fragment = (Fragment) adapter.instantiateItem(containerLayout,
				1);
		adapter.setPrimaryItem(containerLayout, 0, fragment);
		adapter.finishUpdate(containerLayout);
	}

	public void selectTab3() {
		tab1Button.setSelected(false);
		tab2Button.setSelected(false);
		tab3Button.setSelected(true);
		ViewUtils.setGone(tab1View, true);
		ViewUtils.setGone(tab2View, true);
		ViewUtils.setGone(tab3View, false);
		Fragment fragment = (Fragment) adapter.instantiateItem(containerLayout,
				2);
		adapter.setPrimaryItem(containerLayout, 0, fragment);
		adapter.finishUpdate(containerLayout);
	}
}
