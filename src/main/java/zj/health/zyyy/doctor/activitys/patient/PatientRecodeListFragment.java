/*
 * Pages through the course records of one patient and opens the detail of a tapped row.
 * newInstance stores the record number and hisZyxh in the arguments, and onCreate restores them.
 * createPagerListener passes both to PatientRecodeTask, and the rows it returns fill the list
 * through ListItemPatientRecodeListAdapter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientRecodeListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientRecodeTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientRecodeListFragment extends PagedItemFragment {
	String medicalRecordNo;
	String hisZyxh;
	
	/**
	 * The argument keys "bah" and "his_zyxh" must match the ones the extra injector reads, or it
	 * throws on the missing key.
	 */
	public static PatientRecodeListFragment newInstance(String medicalRecordNo, String hisZyxh) {
		PatientRecodeListFragment f = new PatientRecodeListFragment();
		Bundle args = new Bundle();
		args.putString("bah", medicalRecordNo);
		//住院号
		args.putString("his_zyxh", hisZyxh);
		f.setArguments(args);
		return f;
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
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// Reads the fields at call time, so the restore in onCreate must already have run.
		return new PatientRecodeTask(getActivity(), this).setRecordParams(medicalRecordNo, hisZyxh);
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		return new ListItemPatientRecodeListAdapter(getActivity(), items);
	}

	
	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isActivityAttached()) {
			// Every row opens the detail for the same record number, titled with the row's name.
			PatientRecodeModel model = (PatientRecodeModel) l.getItemAtPosition(position);
			Intent urlsIntent = new Intent(getActivity(), PatientRecodeDetailActivity.class);
			// These keys match the ones PatientRecodeDetailActivity's extra injector requires; a
			// null name or record number makes that injector throw.
			urlsIntent.putExtra("titile", model.name);
			urlsIntent.putExtra("bah", medicalRecordNo);
			startActivity(urlsIntent);
		}
	}
}
