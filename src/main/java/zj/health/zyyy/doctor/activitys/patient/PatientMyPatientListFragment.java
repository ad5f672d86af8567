/*
 * Shows a paged list of the doctor's own patients. Tapping a row stores it as the current patient
 * and opens its main screen, and a long press asks for confirmation before deleting. The
 * superclass loads rows through the MyPatientListTask from createPagerListener and shows them
 * through the adapter from buildAdapter. That adapter is also handed to ManagePatientMainActivity,
 * so the host must be that activity or the cast fails. deleteId carries the long-pressed row's id
 * through the dialog's positive button to MyPatientDeleteTask, and onDeleted later removes the row
 * with that id from the adapter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.DialogHelper;

public class PatientMyPatientListFragment extends PagedItemFragment implements
		DialogInterface.OnClickListener {

	/**
	 * Built once in onCreate and shown again on every long press; this fragment is its click
	 * listener.
	 */
	private Dialog dialog;
	ListItemMyPatientListAdapter adapter;
	/**
	 * Id of the row most recently long-pressed; a second long press before confirming replaces it,
	 * so only the latest choice is deleted.
	 */
	long deleteId;
	public PatientMyPatientListFragment() {
		
	}
	/**
	 * Set through setUrls and passed on unchanged to MyPatientMainActivity as the "urls" extra.
	 */
	String[] urls;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreState(this, savedInstanceState);
		dialog = DialogHelper.createMessageDialog(getActivity(), getString(2131231101),this);
	}
	@Override
	protected List createItemList() {
		return new ArrayList();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
	public void setUrls(String[] urls) {
		this.urls = urls;
	}
	@Override
	protected ListPagerRequestListener createPagerListener() {
		return new MyPatientListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		// Kept in a field because onItemLongClick and onDeleted both work on it.
		adapter = new ListItemMyPatientListAdapter(getActivity(), items);
		((ManagePatientMainActivity)getActivity()).setMyPatientAdapter(adapter);
		return adapter;
	}
	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// getActivity is needed for the intent and is unavailable once the fragment is detached,
		// so the click is ignored then.
		if (isActivityAttached()) {
			MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
			// Static fields shared with other screens are set before the new screen starts, so it
			// can read the chosen patient.
			AppContext.currentPatient = model;
			PatientCheckSendActivity.fromType = 1;
			PatientCheckSendActivity.patientName = model.idCard;
			//住院号
			PatientCheckSendActivity.patientId = model.zyyyId;
			final Intent myPatientMainIntent = new Intent(getActivity(), MyPatientMainActivity.class);
			myPatientMainIntent.putExtra("urls", urls);
			myPatientMainIntent.putExtra("mark", model.mark);
			startActivity(myPatientMainIntent);
		}
	}
	@Override
	public boolean onItemLongClick(final ListView l, View v, int position, long id) {
		// Looks the row up in the adapter by position. Returning true consumes the long press, so
		// no ordinary click fires after it.
		deleteId = ((MyPatientModel) adapter.getItem(position)).id;
		dialog.show();
		return true;
	}
	public void onDeleted(String value) {
		adapter.removePatientById(deleteId);
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button starts the delete; any other button does nothing here.
		if(which == DialogInterface.BUTTON_POSITIVE){
			//删除
			new MyPatientDeleteTask(getActivity(), this).setPatientId(deleteId).requestFirstPage();
		} 
	}
}
