/*
 * Pages in the classes of one faculty category and opens the detail screen for a tapped row.
 * classId is kept across recreation through saved state and handed to the RegisterFacultyClassTask
 * that loads pages. The adapter built for the list is also given to the host activity, so its
 * search box can filter the rows. Tapping a row starts RegisterFacultyMainActivity with that row's
 * id and name.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class RegisterFacultyClassListFragment extends PagedItemFragment {

	long classId;

	/**
	 * Stores the id under "id", the same key the ExtraInjector looks for.
	 */
	public static RegisterFacultyClassListFragment newInstance(long classId) {
		RegisterFacultyClassListFragment fragment = new RegisterFacultyClassListFragment();

		Bundle args = new Bundle();
		args.putLong("id", classId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	protected List createItemList() {
		return new ArrayList<RegisterFacultyModel>();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// The task gets classId as the faculty id, so classId must be set before paging starts.
		return new RegisterFacultyClassTask(getActivity(), this).setFacultyId(classId);
	}

	@Override
	protected FactoryAdapter buildAdapter(List itemList) {
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(
				getActivity(), itemList);
		((RegisterFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isActivityAttached()) {
			RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), RegisterFacultyMainActivity.class);
			// The row's id and name become the "id" and "name" extras that
			// RegisterFacultyMainActivity reads in readArguments.
			intent.putExtra("id", model.id);
			intent.putExtra("name", model.name);
			startActivity(intent);
		}
	}
}
