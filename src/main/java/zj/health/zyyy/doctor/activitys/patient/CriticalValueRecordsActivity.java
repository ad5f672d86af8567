/*
 * Shows the logged-in doctor's handling records for critical-value alerts. They are fetched from
 * api.hzpt.critical.dispose.record and parsed from the list field into
 * CriticalvalueRecordlistmodel items. The screen inflates the main alert screen's layout and hides
 * its records view. The result reaches onResult, which passes it to showList to set a new adapter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvofen.utils.ViewUtils;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemCriticalValueRecordsAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.CriticalvalueRecordlistmodel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

public class CriticalValueRecordsActivity extends BaseLoadingActivity{

	TextView					records;

	ListView					list;

	private ListItemCriticalValueRecordsAdapter adapter;

	@Override
	public void onResult(Object result) {
		// A result that is not a List throws ClassCastException.
		showList((List)result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_critical_value_main);
		BK.bind(this);
		// the layout is shared with the main screen; the records link is not used here
		ViewUtils.setGone(records, true);
		new HeaderView(this).setTitle("处理记录");
		// Unlike the main screen's public getState, this private one sends the request instead of
		// opening another screen.
		getState();
	}

	private void getState() {
		new RequestPagerBuilder(this,this)
		.setApi("api.hzpt.critical.dispose.record")
		.putParam("source", HospitalConfig.getIdText())
		.putParam(
				"doctorId",
				AppConfig.getInstance(this).getSecureValue(
						"login_name"))
		.setListParser("list", CriticalvalueRecordlistmodel.class)
		.requestFirstPage();
	}

	public void showList(List result) {
		adapter = new ListItemCriticalValueRecordsAdapter(
				CriticalValueRecordsActivity.this, result);
		list.setAdapter(adapter);
	}

}
