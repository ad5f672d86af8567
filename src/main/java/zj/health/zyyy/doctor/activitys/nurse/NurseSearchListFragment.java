/*
 * Lists nurses page by page through a NurseSearchTask that is tied to the current name, showing
 * them with ListItemNurseListAdapter. search() stores the new name, replaces the task and
 * refreshes, which brings the list back to its first page for that name. The name is kept in the
 * saved state, so a recreated page reloads the same query. Like the other pages of
 * NurseMainActivity, its view is shown only while it holds menu visibility.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemNurseListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.task.NurseSearchTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Paged list of the nurses whose name matches a search; an empty name lists every nurse. A row
 * opens and closes its details itself (ListItemNurseListAdapter).
 */
public class NurseSearchListFragment extends PagedItemFragment {

	/**
	 * The query for every task made by createPagerListener; it is saved under "name".
	 */
	String name = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// The "" default keeps name non-null when the key is absent.
			name = savedInstanceState.getString("name", "");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("name", name);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// A page that was already hidden before its view was created starts out gone.
		super.onViewCreated(view, savedInstanceState);
		// A page hidden before its view existed stays hidden.
		view.setVisibility(isMenuVisible() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// The adapter's setPrimaryItem and NurseMainActivity.showTab call this as tabs change.
		super.setMenuVisibility(menuVisible);
		if (getView() != null) {
			// NurseMainActivity keeps all its pages in one container; only the visible one shows.
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected List createItemList() {
		// Starts empty; rows arrive from the task through the base class.
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// The name is read once, here, so a later change to name takes effect only with a new
		// task.
		return new NurseSearchTask(getActivity(), this).withName(name);
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		return new ListItemNurseListAdapter(getActivity(), items);
	}

	/**
	 * Lists the nurses matching name from the first page on, in place of the rows shown.
	 */
	public void search(String name) {
		this.name = name;
		// Closes the keyboard that the search bar opened.
		ViewUtils.hideSoftInput(getActivity());
		// The task keeps its name and page, so a new search needs a new task.
		pagerListener = createPagerListener();
		// refresh reloads the list through the new task set just above.
		refresh();
	}
}
