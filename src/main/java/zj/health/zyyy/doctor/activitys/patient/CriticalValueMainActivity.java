/*
 * Shows the logged-in doctor's critical-value alerts for this hospital source. They are fetched
 * from api.hzpt.critical.list and parsed from the criticalList field into Criticalvaluelistmodel
 * items. The result arrives in onResult, which hands the list to showList to replace the adapter.
 * While the activity is alive it is registered on the Otto bus, and a posted
 * Criticalvaluelistmodel clears the list and sends an UpdateCriticalTask for that alert. Tapping
 * the records view opens CriticalValueRecordsActivity.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemCriticalValueAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.Criticalvaluelistmodel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.UpdateCriticalTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

public class CriticalValueMainActivity extends BaseLoadingActivity {

	ListView				list;
	TextView				records;

	private ListItemCriticalValueAdapter adapter;

	@Override
	public void onResult(Object result) {
		showList((List)result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_critical_value_main);
		BK.bind(this);
		new HeaderView(this).setTitle("危急值提醒");
		// The first request starts before bus registration, so an event posted before this point
		// is not delivered here.
		requestCriticalList();
		BusProvider.getBus().register(this);
	}


	private void requestCriticalList() {
		new RequestPagerBuilder(this, this)
				.setApi("api.hzpt.critical.list")
				.putParam("source", HospitalConfig.getIdText())
				.putParam(
						"doctorId",
						AppConfig.getInstance(CriticalValueMainActivity.this)
								.getSecureValue("login_name"))
				.setListParser("criticalList", Criticalvaluelistmodel.class)
				.requestFirstPage();
	}

	/**
	 * Public because the view injector calls it as the click handler for the records view.
	 */
	public void getState() {
		startActivity(new Intent(CriticalValueMainActivity.this, CriticalValueRecordsActivity.class));
	}

	public void showList(List result){
		adapter = new ListItemCriticalValueAdapter(
				CriticalValueMainActivity.this, result);
		list.setAdapter(adapter);

	}

	/**
	 * Otto calls this only while the activity is registered, between onCreate and onDestroy. It
	 * sends the alert's fields, with the doctor's login name as the last argument.
	 */
	@Subscribe
	public void getBusData(Criticalvaluelistmodel result){
		// empty the list while the update request runs
		adapter = new ListItemCriticalValueAdapter(
				CriticalValueMainActivity.this,null);
		list.setAdapter(adapter);
		new UpdateCriticalTask(CriticalValueMainActivity.this,CriticalValueMainActivity.this)
		.setCriticalParams(result.patientId, result.warningNo, result.patientName, result.gender, result.age, result.bedNumber, result.wardName, result.warningInfo, result.date, AppConfig.getInstance(CriticalValueMainActivity.this).getSecureValue("login_name"))
		.requestFirstPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BusProvider.getBus().unregister(this);
	}

	/**
	 * Repeats the onCreate request; a new result replaces the adapter through onResult and
	 * showList.
	 */
	public void refresh() {
		requestCriticalList();
	}
}
