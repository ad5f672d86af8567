/*
 * Lists a patient's examination records page by page and opens PatientFullCheckJcDetailActivity
 * for a tapped row. newInstance stores bah and name as arguments, and the pager listener sends
 * them as clinic_no and name to api.hzpt.inspection.list. It parses the response's list into
 * ListItemPatientFullcheckJc objects, which the adapter displays. On a click the row's six fields
 * travel as extras that the detail activity requires.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientFullCheckJcListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

public class PatientFullCheckJcListFragment extends ItemListFragment {
	String name;
	String bah;

	public static PatientFullCheckJcListFragment newInstance(String bah,
			String name) {
		PatientFullCheckJcListFragment f = new PatientFullCheckJcListFragment();
		Bundle b = new Bundle();
		b.putString("bah", bah);
		b.putString("name", name);
		f.setArguments(b);
		return f;
	}

	/**
	 * Hides the whole fragment view when its menu is not visible and shows it again when it is;
	 * getView is null before the view exists, hence the check.
	 */
	@Override
	public void setMenuVisibility(boolean visible) {
		super.setMenuVisibility(visible);
		if (getView() != null) {
			getView().setVisibility(visible ? View.VISIBLE : View.GONE);
		}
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
		return ensureItems();
	}

	protected ArrayList<Object> ensureItems() {
		return new ArrayList<Object>();
	}

	/**
	 * Each page request carries bah under the name clinic_no, the result of
	 * HospitalConfig.getIdText() under source, and the patient name under name.
	 */
	@Override
	protected ListPagerRequestListener createPagerListener() {
		return new RequestPagerBuilder(getActivity(), this)
				.setApi("api.hzpt.inspection.list").putParam("clinic_no", bah)
				.putParam("source", HospitalConfig.getIdText())
				.putParam("name", name)
				.setListParser("list", ListItemPatientFullcheckJc.class);
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		return new ListItemPatientFullCheckJcListAdapter(getActivity(), items);
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Skipped when no activity is attached, because both the Intent and startActivity need
		// one. Every key put below must be non-null, or the detail activity's extra injection
		// throws.
		if (isActivityAttached()) {
			ListItemPatientFullcheckJc item = (ListItemPatientFullcheckJc) l
					.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),
					PatientFullCheckJcDetailActivity.class);
			intent.putExtra("no", item.no);
			intent.putExtra("name", item.name);
			intent.putExtra("date", item.date);
			intent.putExtra("result", item.result);
			intent.putExtra("desc", item.desc);
			intent.putExtra("hospital_id", item.hospitalId);
			startActivity(intent);
		}
	}
}
