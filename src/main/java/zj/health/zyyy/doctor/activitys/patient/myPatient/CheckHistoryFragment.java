/*
 * Shows one patient's check history as a list. The patient id is set through setPatientId before
 * the fragment is shown. onActivityCreated shows the progress bar and starts a
 * CheckHistoryListTask for the first page, passing this fragment as its listener. showHistory then
 * gives the list an adapter and a click handler and hides the spinner, and onMessage also hides it
 * when a message other than 200 arrives. The list, empty and progress fields must be set before
 * any of these run.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.CheckHistoryListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

public class CheckHistoryFragment extends Fragment implements OnLoadingDialogListener {

	ListView listView;
	TextView emptyView;
	ProgressBar progressBar;

	long patientId;

	/**
	 * Returns this, so a caller can create and configure the fragment in one expression, as the
	 * pager adapter does.
	 */
	public CheckHistoryFragment setPatientId(long patientId) {
		this.patientId = patientId;
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(2130903090, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BK.bind(this, view);
		// The shared list layout's own spinner is ItemListFragment's; this list shows pb.
		ViewUtils.setGone(view.findViewById(zj.health.zyyy.doctor.R.id.pb_loading), true);
		// With the empty view set, the list shows the empty text itself whenever it has no adapter
		// or the adapter has no rows.
		listView.setEmptyView(emptyView);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		BI.restoreState(this, savedInstanceState);
		// The spinner is shown before the request starts, so the list stays hidden until
		// showHistory or a non-200 message calls setLoading(false).
		setLoading(true);
		new CheckHistoryListTask(getActivity(), this).setPatientId(patientId).requestFirstPage();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// The whole fragment view is hidden unless its menu is visible. getView is null before
		// onCreateView and after the view is destroyed, so the check avoids a null call.
		if (getView() != null) {
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}


	public void showHistory(final ArrayList history) {
		setLoading(false);
		final ListItemPatientCheckHistoryListAdapter adapter = new ListItemPatientCheckHistoryListAdapter(getActivity(), history);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CheckHistoryFragment$1(this, history, adapter));
	}

	private void setLoading(boolean isLoading) {
		// Loading shows the progress bar and hides the list; otherwise the other way round. Both
		// showHistory and onMessage pass false.
		if (!isLoading) {
			ViewUtils.setGone(progressBar, true);
			ViewUtils.setGone(listView, false);
		} else {
			ViewUtils.setGone(progressBar, false);
			ViewUtils.setGone(listView, true);
		}
	}

	@Override
	public void onResult(Object object) {
		onEmptyResult((Void) object);
	}

	public void onEmptyResult(Void object) {}

	@Override
	public void onRequestStart() {}

	@Override
	public void onMessage(Message msg) {
		if (msg.what != 200) {
			setLoading(false);
		}
	}

}
