/*
 * Shows duty rooms in a list whose search box uses the adapter's filter, and dials any String
 * posted on the bus while the screen is resumed. Rows come from a ContactDutySearchTask request,
 * whose result onResult hands to showDutyList. They also come from cached JSON under
 * "api.get.duty.room.tel.new" when that entry is unexpired and parses.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactExAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDutySearchTask;
import zj.health.zyyy.doctor.base.BaseLoadViewFragmentActivity;
import zj.health.zyyy.doctor.util.Utils;

public class ContactDutyListActivity extends BaseLoadViewFragmentActivity implements OnSearchListener {
	ListView listView;

	private CustomSearchView searchView;
	/**
	 * Shared with the adapter and refilled in place by showDutyList, so the adapter always reads
	 * the same list object.
	 */
	private ArrayList dataList;
	private ListItemContactExAdapter adapter;

	private ContactDutySearchTask searchTask;

	@Override
	public void onResult(Object result) {
		showDutyList((ArrayList) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a_contact_duty_list);
		new HeaderView(this).setTitleRes(R.string.duty_room_call);
		searchView = new CustomSearchView(this).setHint(R.string.search_duty_room_hint).setClearVisible(true).setOnSearchListener(this);
		BK.bind(this);
		dataList = new ArrayList();
		loadDutyRooms();
		// A missing entry, a JSON error or an expired cache each falls back to a fresh request.
		if(!SerilizableCache.isExpired("api.get.duty.room.tel.new")){
			String json = SerilizableCache.load("api.get.duty.room.tel.new");
			if(json == null){
				loadDutyRooms();
			}else{
				try {
					showDutyList(ContactDutySearchTask.parseList(new JSONObject(json)));
				} catch (JSONException e) {
					loadDutyRooms();
				}
			}
		}else{
			loadDutyRooms();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registration lasts only while the screen is resumed, so call events posted while it is
		// paused are not received.
		BusProvider.register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		BusProvider.unregister(this);
	}

	@Subscribe
	public void call(String mobile) {
		Utils.callPhone(this, mobile);
	}

	private void loadDutyRooms() {
		searchTask = new ContactDutySearchTask(this, this);
		searchTask.withSource().requestFirstPage();
	}

	@Override
	protected int getLoadViewResId() {
		return 2131296545;
	}

	@Override
	protected int getContentResId() {
		return R.id.list;
	}

	@Override
	public boolean canSearch(String text) {
		return true;
	}

	@Override
	public void onSearch(String text) {
	}

	/**
	 * The first call creates the adapter with multi-select and attaches its filter to the search
	 * view. Later calls reuse the adapter, replacing the rows and resetting the expanded items.
	 */
	public void showDutyList(ArrayList models) {
		if (adapter == null) {
			adapter = new ListItemContactExAdapter(this, dataList);
			adapter.setMultiSelect(true);
			listView.setAdapter(adapter);
			searchView.setFilter(adapter.getFilter());
		}
		dataList.clear();
		dataList.addAll(models);
		adapter.clearExpanded();
	}
}
