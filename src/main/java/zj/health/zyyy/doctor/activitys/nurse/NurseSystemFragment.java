/*
 * Shows a top-level list of nurse steps. Once the activity exists, NruseSystemListTask is started
 * with id 0; showList then installs the adapter and routes item clicks. setLoading swaps the
 * progress bar and the list: it is turned on at view creation and again before the request, and
 * turned off by showList or by a non-200 message. The view fields are never assigned here, so they
 * must be bound before setLoading or showList run.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.nurse.adapter.ListItemNurseSystemListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.activitys.nurse.task.NruseSystemListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NurseSystemFragment extends Fragment implements OnLoadingDialogListener {

	ListView listView;

	TextView emptyView;
	
	ProgressBar progressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_nurse_system_list, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BK.bind(this, view);
		setLoading(true);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// getView is null before onCreateView returns and after the view is destroyed, so the
		// visibility change is skipped then.
		if (getView() != null) {
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setLoading(true);
        // Uses id 0 here; NurseSystemNextListFragment runs the same task with the id carried by a
        // clicked item.
        new NruseSystemListTask(getActivity(), this).withId(0).requestFirstPage();
	}
	
	public void showList(final ArrayList list) {
		setLoading(false);
		// The empty view is attached only for an empty list; a non-empty list keeps whatever empty
		// view it already had.
		if (list.isEmpty()) {
			listView.setEmptyView(emptyView);
		}
		final ListItemNurseSystemListAdapter adapter = new ListItemNurseSystemListAdapter(
				getActivity(), list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				NurseStepModel nurseStepModel = (NurseStepModel) list.get(position);
				// Comparing from the literal keeps a null isNext from throwing; any value other
				// than "1", null included, opens NurseSystemMainActivity with title, download and
				// url instead of a nested list.
				if ("1".equals(nurseStepModel.isNext)){
					Intent i=new Intent(getActivity(),NurseSystemNextListActivity.class);
					i.putExtra("title", nurseStepModel.title);
					i.putExtra("id", nurseStepModel.id);
					startActivity(i);
				}else{
					  Intent intent = new Intent(getActivity(), NurseSystemMainActivity.class); 
					  intent.putExtra("title", nurseStepModel.title); 
					  intent.putExtra("download", nurseStepModel.download);
					  intent.putExtra("url", nurseStepModel.url);
			          startActivity(intent); 
				}
			}
			
		});
	}
	
	/**
	 * Loading shows the progress bar and hides the list; otherwise the other way round.
	 */
	private void setLoading(boolean isLoading) {
		if (!isLoading) {
			ViewUtils.setGone(progressBar, true);
			ViewUtils.setGone(listView, false);
		} else {
			ViewUtils.setGone(progressBar, false);
			ViewUtils.setGone(listView, true);
		}
	}

	@Override
	public void onRequestStart() {
		
	}

	@Override
	public void onResult(Object result) {
	}

	@Override
	public void onMessage(Message message) {
		// Any code other than 200 ends the loading state; a 200 leaves the progress bar showing.
		if (message.what != 200) {
			setLoading(false);
		}
	}

}
