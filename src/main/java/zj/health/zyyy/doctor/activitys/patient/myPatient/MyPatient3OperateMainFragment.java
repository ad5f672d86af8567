/*
 * Third tab of the patient screen: a set of menu entries, each launching another activity.
 * onViewCreated registers this fragment as the click listener on seven menu views, and onClick
 * picks the target by view id. Most entries pass AppContext.currentPatient.id as patient_id, while
 * the check-booking, registration and bed entries pass no extras. Visibility follows tab
 * selection, as in the notes tab.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;

public class MyPatient3OperateMainFragment extends Fragment
		implements View.OnClickListener {

	/**
	 * These menu ids share names with the notes tab but come from fragment_container_2, and here
	 * they lead to different screens.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_container_2, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((LinearLayout) view.findViewById(R.id.floatingmenu_5))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_2))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_3))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_6))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_9))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_12))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_13))
				.setOnClickListener(this);
	}

	@Override
	public void setMenuVisibility(boolean visible) {
		// Hides the root with GONE when the adapter makes another tab primary, because all tabs
		// are added to one container.
		super.setMenuVisibility(visible);
		if (getView() != null) {
			getView().setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.floatingmenu_5:// 检验/检查预约
			// fromType is a static field, so it has to be set before the launch, and it stays set
			// for any later reader.
			PatientCheckSendActivity.fromType = 1;
			startActivity(new Intent(getActivity(),
					PatientCheckClassListActivity.class));
			break;
		case R.id.floatingmenu_2:// 就诊提醒
			startActivity(new Intent(getActivity(), RemindVisitActivity.class)
					.putExtra("patient_id", AppContext.currentPatient.id));
			break;
		case R.id.floatingmenu_3:// 健康教育
			startActivity(new Intent(getActivity(),
					EducationClassListActivity.class).putExtra("patient_id",
					AppContext.currentPatient.id));
			break;
		case R.id.floatingmenu_6:// 信息登记
			startActivity(new Intent(getActivity(),
					RegisterInfoActivity.class));
			break;
		case R.id.floatingmenu_9:// 床位预约
			startActivity(new Intent(getActivity(),
					AppiontmentBedMainActivity.class));
			break;
		case R.id.floatingmenu_12:// 留言
			startActivity(new Intent(getActivity(), LeftWordsActivity.class)
					.putExtra("patient_id", AppContext.currentPatient.id));
			break;
		case R.id.floatingmenu_13:// 手术
			startActivity(new Intent(getActivity(),
					OperationListActivity.class).putExtra("patient_id",
					AppContext.currentPatient.id));
			break;
		}
	}

}
