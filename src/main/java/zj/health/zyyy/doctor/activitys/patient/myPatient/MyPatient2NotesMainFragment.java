/*
 * Second tab of the patient screen: it shows the current patient's remark and status images and
 * launches history screens. All of its code reads and writes the shared AppContext.currentPatient,
 * so that must be set before the fragment is shown. onViewCreated binds the views and chooses
 * between the add-remark button and the remark text. onResume starts a PatientdisStatusTask with
 * this fragment, and updateDisStatus maps a status model onto four images. Remark edits go to
 * PatientRemarkActivity with request code 1001 and come back in onActivityResult, which stores the
 * new mark in currentPatient.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientDisStatusModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientdisStatusTask;
import zj.health.zyyy.doctor.util.ViewUtils;

public class MyPatient2NotesMainFragment extends Fragment
		implements View.OnClickListener {

	/**
	 * The view injector in this package assigns these fields and clears them in its reset.
	 */
	RelativeLayout remarkButton;

	TextView contentText;

	ImageView action3Image;

	ImageView action1Image;

	ImageView action4Image;

	ImageView action2Image;

	ImageView action5Image;

	LinearLayout remarkLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_container_1, container, false);
	}

	@Override
	public void onResume() {
		// A new task is created on every resume, so status is requested again each time the
		// fragment resumes, using the patient id read at that moment.
		PatientdisStatusTask task = new PatientdisStatusTask(getActivity(),
				this);
		task.setPatientId(AppContext.currentPatient.id).requestFirstPage();
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BK.bind(this, view);
		((LinearLayout) view.findViewById(R.id.floatingmenu_5))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_2))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_3))
				.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.floatingmenu_6))
				.setOnClickListener(this);
		// The remark branch below dereferences remarkButton, remarkLayout and contentText, so they
		// must be assigned before it runs. A null, empty or whitespace-only mark counts as none:
		// for example, "  " trims to length 0 and takes the add-button path.
		if (AppContext.currentPatient.userMark == null
				|| AppContext.currentPatient.userMark.trim().length() <= 0) {
			ViewUtils.setGone(remarkButton, false);
			ViewUtils.setGone(remarkLayout, true);
			remarkButton.setOnClickListener(this);
		} else {
			contentText.setText(AppContext.currentPatient.userMark);
			remarkLayout.setOnClickListener(this);
		}

	}

	public void openEctLook() {
		// Throws ClassCastException under any other host activity and needs reportUrls to have at
		// least three entries. Example: reportUrls[0]="a?id=" and markText="7" give url "a?id=7";
		// hisurl takes reportUrls[2] without the mark.
		MyPatientMainActivity activity = (MyPatientMainActivity) getActivity();
		Intent intent = new Intent(getActivity(), ECTLookActivity.class);
		intent.putExtra("url", activity.reportUrls[0] + activity.markText);
		intent.putExtra("listurl", activity.reportUrls[1] + activity.markText);
		intent.putExtra("hisurl", activity.reportUrls[2]);
		startActivity(intent);
	}

	@Override
	public void setMenuVisibility(boolean visible) {
		super.setMenuVisibility(visible);
		if (getView() != null) {
			getView().setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			ViewUtils.setGone(remarkButton, true);
			ViewUtils.setGone(remarkLayout, false);
			AppContext.currentPatient.userMark = data.getStringExtra("content");
			contentText.setText(AppContext.currentPatient.userMark);
			remarkLayout.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.floatingmenu_5:// 用药
			startActivity(new Intent(getActivity(),
					MedicationHistoryListActivity.class).putExtra(
					"patient_id", AppContext.currentPatient.id));
			break;
		case R.id.floatingmenu_2:// 病历
			startActivity(new Intent(getActivity(),
					MedicalHistoryMainActivity.class).putExtra("patient_id",
					AppContext.currentPatient.id).putExtra("bah",
					AppContext.currentPatient.bah));
			break;
		case R.id.floatingmenu_3:// 检查
			startActivity(new Intent(getActivity(),
					CheckHistoryMainActivity.class).putExtra("patient_id",
					AppContext.currentPatient.id).putExtra("bah",
					AppContext.currentPatient.bah));
			break;
		case R.id.floatingmenu_6:// 不适
			startActivity(new Intent(getActivity(),
					DiscomfortHistoryListActivity.class).putExtra("patient_id",
					AppContext.currentPatient.id));
			break;
		case R.id.remark_button:
			Intent intentadd = new Intent(getActivity(),
					PatientRemarkActivity.class);
			intentadd.putExtra("patient_id", AppContext.currentPatient.id);
			// Adding passes an empty user_mark, while the remark_text case passes the current
			// mark; both use request code 1001.
			intentadd.putExtra("user_mark", "");
			startActivityForResult(intentadd, 1001);
			break;
		case R.id.remark_text:
			Intent intent = new Intent(getActivity(),
					PatientRemarkActivity.class);
			intent.putExtra("patient_id", AppContext.currentPatient.id);
			intent.putExtra("user_mark", AppContext.currentPatient.userMark);
			startActivityForResult(intent, 1001);
			break;
		}
	}

	/**
	 * A status equal to "1" passes false to setInvisible for its image, and any other value passes
	 * true; a null status throws NullPointerException. diseaseStatus, checkStatus,
	 * medicationStatus and discomfortStatus map to action images 1 to 4 in that order.
	 */
	public void updateDisStatus(PatientDisStatusModel model) {
		if (model.diseaseStatus.equals("1")) {
			ViewUtils.setInvisible(action1Image, false);
		} else {
			ViewUtils.setInvisible(action1Image, true);
		}

		if (model.checkStatus.equals("1")) {
			ViewUtils.setInvisible(action2Image, false);
		} else {
			ViewUtils.setInvisible(action2Image, true);
		}

		if (model.medicationStatus.equals("1")) {
			ViewUtils.setInvisible(action3Image, false);
		} else {
			ViewUtils.setInvisible(action3Image, true);
		}

		if (model.discomfortStatus.equals("1")) {
			ViewUtils.setInvisible(action4Image, false);
		} else {
			ViewUtils.setInvisible(action4Image, true);
		}
	}
}
