/*
 * Shows one category of faculty classes as a searchable list. On a fresh start it takes classId,
 * flag and className from the launching Intent, and otherwise from saved state. It then titles the
 * header with className and places a RegisterFacultyClassListFragment built for classId in
 * fragment_container. That fragment passes its adapter back through setAdapter, and from then on
 * each search from the CustomSearchView goes to that adapter's filter.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class RegisterFacultyClassListActivity extends BaseFragmentActivity
		implements CustomSearchView.OnSearchListener {

	/**
	 * Package-private so the Icicle helper in this package can read and write these fields.
	 */
	long classId;

	int flag;
	String className;

	private CustomSearchView searchView;
	private ListItemRegisterFacultyClassListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_faculty_class_list);

		// Must run before the header and the fragment are set up, because both read the values it
		// fills.
		readArguments(savedInstanceState);

		new HeaderView(this).setTitle(className);

		searchView = new CustomSearchView(this);
		searchView.setClearVisible(true).setHint(R.string.common_search_hint)
				.setOnSearchListener(this);
		showListFragment();
	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Missing extras fall back to 0 for the numbers and null for the name.
			classId = getIntent().getLongExtra("id", 0);
			flag = getIntent().getIntExtra("flag", 0);
			className = getIntent().getStringExtra("name");
		} else {
			BI.restoreState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	public boolean canSearch(String newText) {
		return true;
	}

	/**
	 * The fragment calls this when it builds its adapter. onSearch depends on this call having
	 * happened, because adapter starts as null.
	 */
	public void setAdapter(ListItemRegisterFacultyClassListAdapter adapter) {
		this.adapter = adapter;
		searchView.setFilter(adapter.obtainFilter());
	}

	private void showListFragment() {
		// replace drops whatever already sits in the container, so each onCreate installs a new
		// fragment for the current classId.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(
						R.id.fragment_container,
						RegisterFacultyClassListFragment
								.newInstance(classId)).commit();
	}

	@Override
	public void onSearch(String newText) {
		adapter.obtainFilter().filter(newText);
	}
}
