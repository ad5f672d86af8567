/*
 * Loads the critical-illness nursing steps page by page through NruseStepListTask.withSource() and
 * shows them with ListItemNurseStepListAdapter. A tap on a row starts NurseStepMainActivity with
 * that row's illness name and url. As one of NurseMainActivity's pages, it ties its view's
 * visibility to its menu visibility, so it is shown only while it is the primary page.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemNurseStepListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.activitys.nurse.task.NruseStepListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * Paged list of the critical-illness nursing steps of this hospital; a row opens its page in
 * NurseStepMainActivity.
 */
public class NurseStepFragment extends PagedItemFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// A page hidden by showTab before its view existed starts out gone.
		super.onViewCreated(view, savedInstanceState);
		// A page hidden before its view existed stays hidden.
		view.setVisibility(isMenuVisible() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Driven by the adapter's setPrimaryItem and by NurseMainActivity.showTab.
		super.setMenuVisibility(menuVisible);
		if (getView() != null) {
			// NurseMainActivity keeps all its pages in one container; only the visible one shows.
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected List createItemList() {
		// Starts empty; the base class fills it with loaded rows.
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// Every task this fragment creates is set up with withSource.
		return new NruseStepListTask(getActivity(), this).withSource();
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		return new ListItemNurseStepListAdapter(getActivity(), items);
	}

	@Override
	public void onItemClick(ListView listView, View itemView, int position, long id) {
		super.onItemClick(listView, itemView, position, id);
		// The tap starts nothing unless isActivityAttached holds, since the intent needs
		// getActivity().
		if (isActivityAttached()) {
			// The cast assumes every row in the list is a NurseStepModel.
			NurseStepModel model = (NurseStepModel) listView.getItemAtPosition(position);
			// Both extras are required by NurseStepMainActivity.
			Intent intent = new Intent(getActivity(), NurseStepMainActivity.class);
			intent.putExtra("illness_name", model.illnessName);
			intent.putExtra("url", model.url);
			startActivity(intent);
		}
	}
}
