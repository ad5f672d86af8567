/*
 * Shows a patient's check history behind two tab buttons, with the tab content placed in one
 * container by a FragmentPagerAdapter and no ViewPager. onCreate sets the layout, calls
 * restoreState, sets the title, selects the first tab and shows its fragment. The button listeners
 * call showFirstTab or showSecondTab, which flip the selection and content views and swap the
 * fragment in the container.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class CheckHistoryMainActivity extends BaseFragmentActivity {

	Button firstTab;
	Button secondTab;
	View secondTabContent;
	FrameLayout pagerContainer;
	View firstTabContent;

	long patientId;
	String medicalRecordNo;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903180);
		BK.bind(this);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitleRes(2131231193);
		firstTab.setSelected(true);
		ViewUtils.setGone(firstTabContent, false);
		// The adapter is driven by hand. instantiateItem adds or reattaches the fragment,
		// setPrimaryItem calls setMenuVisibility, which CheckHistoryFragment uses to show or hide
		// its view, and finishUpdate commits the pending transaction. Without finishUpdate the
		// fragment is never attached.
		Fragment fragment = (Fragment) pagerAdapter.instantiateItem(pagerContainer, 0);
        pagerAdapter.setPrimaryItem(pagerContainer, 0, fragment);
        pagerAdapter.finishUpdate(pagerContainer);
	}

	private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

	private FragmentPagerAdapter pagerAdapter = new CheckHistoryMainActivity$1(this, getSupportFragmentManager());

	public void showFirstTab() {
		// Selects this tab's button, shows its content view and hides the other tab's, then
		// attaches this tab's fragment the same way onCreate does.
		firstTab.setSelected(true);
		secondTab.setSelected(false);
		ViewUtils.setGone(firstTabContent, false);
		ViewUtils.setGone(secondTabContent, true);
		Fragment fragment = (Fragment) pagerAdapter.instantiateItem(pagerContainer, 0);
        pagerAdapter.setPrimaryItem(pagerContainer, 0, fragment);
        pagerAdapter.finishUpdate(pagerContainer);
	}

	public void showSecondTab() {
		firstTab.setSelected(false);
		secondTab.setSelected(true);
		ViewUtils.setGone(firstTabContent, true);
		ViewUtils.setGone(secondTabContent, false);
		Fragment fragment = (Fragment) pagerAdapter.instantiateItem(pagerContainer, 1);
        pagerAdapter.setPrimaryItem(pagerContainer, 0, fragment);
        pagerAdapter.finishUpdate(pagerContainer);
	}

}
