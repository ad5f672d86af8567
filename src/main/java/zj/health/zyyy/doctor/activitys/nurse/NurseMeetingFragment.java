/*
 * Loads the nursing meetings page by page through NruseMeetingListTask and shows them with
 * ListItemNurseSystemListAdapter. A tap on a row starts NurseSystemMainActivity with that row's
 * title, download flag and url. As one of NurseMainActivity's pages, it ties its view's visibility
 * to its menu visibility, so it is shown only while it is the primary page.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.nurse.adapter.ListItemNurseSystemListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.activitys.nurse.task.NruseMeetingListTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemPageMultiFragmet;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Paged list of the nursing meetings; a row opens its page, with the download button when it
 * has a file, in NurseSystemMainActivity.
 */
public class NurseMeetingFragment extends ItemPageMultiFragmet {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// By this point the menu visibility may already be false from showTab, so the view starts
		// out gone instead of covering the shown page.
		super.onViewCreated(view, savedInstanceState);
		// A page hidden before its view existed stays hidden.
		view.setVisibility(isMenuVisible() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Called by the adapter's setPrimaryItem and by NurseMainActivity.showTab when the tab
		// changes.
		super.setMenuVisibility(menuVisible);
		if (getView() != null) {
			// NurseMainActivity keeps all its pages in one container; only the visible one shows.
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected List createItemList() {
		// Starts empty; the base class fills it with the rows the task loads.
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// This fragment is passed in as the callback that receives each loaded page.
		return new NruseMeetingListTask(getActivity(), this);
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected MultiTypeFactoryAdapter buildAdapter(List items) {
		return new ListItemNurseSystemListAdapter(getActivity(), items);
	}

	@Override
	public void onItemClick(ListView listView, View itemView, int position, long id) {
		super.onItemClick(listView, itemView, position, id);
		// The tap is ignored unless isActivityAttached holds, since the intent needs
		// getActivity().
		if (isActivityAttached()) {
			// Meeting rows share the NurseStepModel type with the steps list.
			NurseStepModel model = (NurseStepModel) listView.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), NurseSystemMainActivity.class);
			intent.putExtra("title", model.title);
			intent.putExtra("download", model.download);
			intent.putExtra("url", model.url);
			startActivity(intent);
		}
	}
}
