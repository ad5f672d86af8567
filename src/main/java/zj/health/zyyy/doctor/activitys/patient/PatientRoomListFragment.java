/*
 * Lists the wards of the signed-in doctor and opens the bed list of a tapped ward.
 * createPagerListener fetches rows with PatientRoomTask, keyed by the "login_name" secure value
 * from AppConfig. onItemClick passes the ward's name and number to PatientBedMainActivity as
 * "room_name" and "ward".
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientRoomListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientRoomTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientRoomListFragment extends PagedItemFragment {

	/**
	 * Only constructs the fragment; it sets no arguments and loads nothing itself.
	 */
	public static PatientRoomListFragment ensureItems() {
		final PatientRoomListFragment fragment = new PatientRoomListFragment();
		return fragment;
	}

	@Override
	protected List createItemList() {
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// The doctor id is read each time a listener is created, so it reflects the stored login
		// at that moment.
		return new PatientRoomTask(getActivity(), this).setDoctorId(AppConfig
				.getInstance(getActivity()).getSecureValue("login_name"));
	}

	@Override
	protected FactoryAdapter buildAdapter(List items) {
		return new ListItemPatientRoomListAdapter(getActivity(), items);
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The intent needs getActivity, so clicks are ignored while the fragment is detached.
		if (isActivityAttached()) {
			PatientRoomModel model = (PatientRoomModel) l
					.getItemAtPosition(position);
			final Intent bedListIntent = new Intent(getActivity(),
					PatientBedMainActivity.class);
			bedListIntent.putExtra("room_name", model.wardName);
			bedListIntent.putExtra("ward", model.wardNumber);
			startActivity(bedListIntent);
		}
	}
}
