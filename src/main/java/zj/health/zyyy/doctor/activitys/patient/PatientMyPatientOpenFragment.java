/*
 * Shows a status line and a button that starts MyPatientOpenTask. newInstance puts flag into the
 * arguments under "flag". onViewCreated picks the status text and the button's visibility from
 * flag. setMenuVisibility hides the whole view whenever the fragment's menu is not visible.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientOpenTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 我的患者开通按钮
 */
public class PatientMyPatientOpenFragment extends BaseFragment {
	/**
	 * Selects the status text and button visibility: 0 shows the button, 1 hides it, and any other
	 * value leaves the layout defaults.
	 */
	int flag;
	/**
	 * These are static, so each onViewCreated overwrites them and they refer to the views of the
	 * latest instance.
	 */
	static TextView statusText; 
	static Button actionButton;

	public PatientMyPatientOpenFragment() {

	}
	/**
	 * Stores flag under the "flag" key that the extra injector reads; for example, newInstance(1)
	 * yields the state with the button hidden.
	 */
	public static PatientMyPatientOpenFragment newInstance(int flag) {
		final PatientMyPatientOpenFragment fragment = new PatientMyPatientOpenFragment();
		final Bundle bundle = new Bundle();
		bundle.putInt("flag", flag);
		fragment.setArguments(bundle);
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(2130903175, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		statusText = (TextView) view.findViewById(R.id.status);
		actionButton = (Button) view.findViewById(R.id.btn_sm);
		if(flag == 0){
			statusText.setText(2131231125);
			ViewUtils.setGone(actionButton, false);
		}else if(flag == 1){
			statusText.setText(2131231127);
			ViewUtils.setGone(actionButton, true);
		}
		// The listener is set even when the button is hidden, so it only fires when flag is 0.
		actionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The host activity is passed as both arguments, and each tap starts the request
				// from its first page.
				new MyPatientOpenTask(getActivity(), getActivity()).requestFirstPage();
			}
		});
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// Before onCreateView has run there is no view, so the check skips the change rather than
		// dereferencing null.
		if (getView() != null)
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	}

}
