/*
 * Drives a FragmentPagerAdapter by hand inside a plain FrameLayout rather than a ViewPager, so
 * only one page is on screen at a time. Each tab button, its marker view and the adapter page
 * share one index from 0 to 2. showTab is the single path for switching: it updates the buttons,
 * markers and search bar, then asks the adapter for the page, makes it primary and commits it with
 * finishUpdate. currentTab is written by showTab, saved with the instance state, and read by
 * canSearch. A search from the bar is sent to the page at position 2.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 护理: three tabs in one container, the critical-illness nursing steps (NurseStepFragment), the
 * nursing meetings (NurseMeetingFragment) and the nurse search (NurseSearchListFragment, with the
 * search bar shown only on that tab). Opened from the workstation for the nurse roles.
 */
public class NurseMainActivity extends BaseFragmentActivity
		implements View.OnClickListener, CustomSearchView.OnSearchListener {

	/**
	 * Bundle key for currentTab, so a recreated activity reopens on the same tab.
	 */
	private static final String STATE_TAB = "tab";

	/**
	 * Indexed like tabMarkers and the adapter positions; onClick finds the tab by its index in
	 * this array.
	 */
	Button[] tabs;

	View[] tabMarkers;

	View searchBar;

	FrameLayout pagerContainer;

	/**
	 * Position of the shown page (0 to 2); canSearch reads it to allow searching.
	 */
	int currentTab;

	private FragmentPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nurse_main);
		new HeaderView(this).setTitle("护理");

		tabs = new Button[] { (Button) findViewById(R.id.activity_1),
				(Button) findViewById(R.id.activity_2), (Button) findViewById(R.id.activity_3) };
		tabMarkers = new View[] { findViewById(R.id.activity_1_view),
				findViewById(R.id.activity_2_view), findViewById(R.id.activity_3_view) };
		for (Button tab : tabs) {
			tab.setOnClickListener(this);
		}
		searchBar = findViewById(R.id.search_layout);
		pagerContainer = (FrameLayout) findViewById(R.id.mContainer);
		new CustomSearchView(this).setHint("请输入护士姓名").setOnSearchListener(this);

		// Must be set before showTab below, which calls instantiateItem on it.
		pagerAdapter = new NursePagerAdapter(getSupportFragmentManager());
		// A fresh start shows tab 0; after recreation the saved position is shown, for example 2
		// brings back the nurse search page and its search bar.
		showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(STATE_TAB));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_TAB, currentTab);
	}

	@Override
	public void onClick(View v) {
		// Matches by reference, so a click from any view that is not one of the three buttons
		// changes nothing.
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i] == v) {
				showTab(i);
			}
		}
	}

	/**
	 * Selects the tab and shows its page; the pages hide themselves while not the primary one.
	 */
	void showTab(int position) {
		currentTab = position;
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == position);
			ViewUtils.setGone(tabMarkers[i], i != position);
		}
		// The bar is gone for positions 0 and 1 and visible only for position 2.
		ViewUtils.setGone(searchBar, position != 2);
		// Pages restored after recreation are not known to the new adapter, so the others are
		// hidden here; FragmentPagerAdapter tags a page "android:switcher:<container id>:<position>".
		for (int i = 0; i < tabs.length; i++) {
			Fragment page = getSupportFragmentManager().findFragmentByTag(
					"android:switcher:" + pagerContainer.getId() + ":" + i);
			if (page != null && i != position) {
				page.setMenuVisibility(false);
			}
		}
		// instantiateItem reattaches the page the FragmentManager already holds under that tag, or
		// adds a new one from getItem; setPrimaryItem gives it menu visibility and takes it away
		// from the previous primary page, which is what makes the pages show and hide their own
		// views; finishUpdate commits the pending transaction.
		Fragment fragment = (Fragment) pagerAdapter.instantiateItem(pagerContainer, position);
		pagerAdapter.setPrimaryItem(pagerContainer, position, fragment);
		pagerAdapter.finishUpdate(pagerContainer);
	}

	@Override
	public boolean canSearch(String keywords) {
		// Searching is allowed only while the nurse search tab is selected.
		return currentTab == 2;
	}

	@Override
	public void onSearch(String keywords) {
		// The cast holds because getItem returns a NurseSearchListFragment for position 2;
		// finishUpdate commits any add before search runs on the page.
		NurseSearchListFragment fragment = (NurseSearchListFragment) pagerAdapter.instantiateItem(pagerContainer, 2);
		pagerAdapter.finishUpdate(pagerContainer);
		fragment.search(keywords);
	}

	/**
	 * The three pages by position: steps, meetings, nurse search.
	 */
	static class NursePagerAdapter extends FragmentPagerAdapter {

		NursePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Any position other than 0 or 1 falls to the default, so position 2 is the nurse
			// search page.
			switch (position) {
			case 0:
				return new NurseStepFragment();
			case 1:
				return new NurseMeetingFragment();
			default:
				return new NurseSearchListFragment();
			}
		}

		@Override
		public int getCount() {
			// Must equal tabs.length, since showTab and onClick use the same positions.
			return 3;
		}
	}
}
