/*
 * Shows the text of one course record. onCreate sets the layout, restores state, binds the views
 * and then calls getState, which sets the header title and requests the detail for
 * medicalRecordNo. The parser reduces the JSON reply to its "content" string, which arrives in
 * onResult and is displayed by showContent.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestBuilder;
import zj.health.zyyy.doctor.util.ViewUtils;

public class PatientRecodeDetailActivity extends BaseLoadingActivity {
	TextView contentView;
	
	LinearLayout container;
	String title;
	String medicalRecordNo;

	@Override
	public void onResult(Object result) {
		showContent((String) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before BK.bind, because container and contentView are looked up
		// inside it.
		setContentView(2130903194);
		injectExtras(savedInstanceState);
		BK.bind(this);
		// Runs after state is restored, so title and medicalRecordNo are already filled when they
		// are sent.
		getState();
	}

	private void getState() {
		new HeaderView(this).setTitle(title);
		new RequestBuilder(this).setApi("api.hzpt.disease.course.detail")
				.putParam("source", HospitalConfig.getIdText())
				.putParam("bingchengnrId", medicalRecordNo)
				.setParser(new RequestBuilder.RequestParse() {

					@Override
					public Object parse(JSONObject json) {
						// optString returns an empty string when "content" is missing, and
						// showContent ignores an empty string.
						return json.optString("content");
					}
				}).requestFirstPage();
	}

	private void injectExtras(Bundle savedInstanceState) {
	    BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    BI.saveState(this, outState);
	}
	public void showContent(String text) {
		// Empty or null content leaves the container as it is and the text unset.
		if (!"".equals(text) && text != null) {
			ViewUtils.setGone(container, false);
			// Turns every carriage return into a line feed so the TextView breaks lines there; for
			// example, "a\rb" becomes "a\nb".
			text = text.replace("\r", "\n");
			contentView.setText(text);
		} 
	}
}
