/*
 * Department contact list with a search box. onCreate binds views and starts a search task with an
 * empty name, and each result reaching onResult replaces the list contents. A search reuses the
 * same task with the new text and hides the keyboard. A bus event carrying a phone number places a
 * call, and the bus is registered only while the activity is resumed.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactExAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptSearchTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ContactDeptSearchActivity extends BaseLoadViewActivity implements OnSearchListener {

	ListView listView;
	
	private ContactDeptSearchTask searchTask;
	private ListItemContactExAdapter adapter;
	private ArrayList items;
	
	@Override
	public void onResult(Object result) {
		showItems((ArrayList) result);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_contact_dept_search);
		
		new HeaderView(this).setTitleRes(R.string.ht_contact_dept);
		
		new CustomSearchView(this).setHint(R.string.ht_search_contact_hint).setOnSearchListener(this);
		
		// Binding must come before the first request, because showItems uses listView when the
		// result arrives.
		BK.bind(this);
		
		// The adapter is built over this same list, so it must exist before the first result.
		items = new ArrayList();
		
		searchTask = new ContactDeptSearchTask(this, this);
		searchTask.setSearchName("").requestFirstPage();
	}

	@Override
	protected int getLoadViewResId() {
		return R.id.loading_view;
	}

	@Override
	protected int getContentResId() {
		return R.id.contact_list;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	@Subscribe
	public void call(String phone) {
		Utils.callPhone(this, phone);
	}

	public void showItems(ArrayList list) {
		// The adapter is created on the first result and keeps referring to items, so later
		// results only refill that list.
		if(adapter == null) {
			adapter = new ListItemContactExAdapter(this, items);
			listView.setAdapter(adapter);
		}
		items.clear();
		items.addAll(list);
		adapter.clearExpanded();
	}

	@Override
	public void onSearch(String text) {
		// Asking for the first page restarts the listing for the new text instead of adding to
		// earlier results.
		searchTask.setSearchName(text).requestFirstPage();
		ViewUtils.hideSoftInput(this);
	}

	@Override
	public boolean canSearch(String text) {
		return true;
	}
}
