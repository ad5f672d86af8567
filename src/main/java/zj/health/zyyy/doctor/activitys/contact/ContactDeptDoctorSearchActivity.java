/*
 * Doctor contact search screen: if flag is 1 a faculty fragment goes into contact_container, then
 * an initial empty search puts the search fragment there. Bus events carry either a phone number,
 * answered with an SMS, or a user id, for which an add task runs. The task's result reaches
 * onResult, which marks the matching row in the list and adapter set through setUserList and
 * setAdapter; both must be set before a result arrives. The bus is registered only between
 * onResume and onPause.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserAddTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Utils;

public class ContactDeptDoctorSearchActivity extends BaseFragmentActivity implements OnSearchListener, OnLoadingDialogListener {

	/**
	 * Filled from the "flag" extra or from saved state; the value 1 selects the faculty fragment
	 * in onCreate.
	 */
	int flag;
	
	
	private CustomSearchView searchView;
	
	private ContactUserFacultyFragment facultyFragment;
	private ContactUserSearchFragment searchFragment;
	
	protected Dialog loadingDialog;
	
	private ListItemContactSearchAdapter adapter;
	private List userList;
	/**
	 * Holds the user id from the latest add event, so markContactAdded can find that row once the
	 * task replies.
	 */
	long contentId;
	
	@Override
	public void onResult(Object object) {
		// The Integer is passed on, but rows are matched by contentId, not by this value.
		Integer i = (Integer) object;
		markContactAdded(i);
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_contact_doctor);
		BI.restoreState(this, savedInstanceState);
		
		new HeaderView(this).setTitleRes(R.string.ht_contact_doctor);
		
		searchView = new CustomSearchView(this);
		searchView.setClearVisible(false).setHint(R.string.ht_search_hint).setOnSearchListener(this);
		if(flag==1){
		facultyFragment = ContactUserFacultyFragment.ensureItems();
		getSupportFragmentManager().beginTransaction().replace(R.id.contact_container, facultyFragment).commit();
		}
		// On a fresh activity searchFragment is null, so this empty search creates the search
		// fragment and puts it in contact_container.
		onSearch("");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	public void onSearch(String text) {
		// The first search creates the fragment, and later searches reuse it instead of replacing
		// it again.
		if(searchFragment == null) {
			searchFragment = ContactUserSearchFragment.newInstance(text);
			getSupportFragmentManager().beginTransaction().replace(R.id.contact_container, searchFragment).commit();
		}
		else {
			searchFragment.searchUsers(text);
		}
	}
	
	@Override
	public boolean canSearch(String text) {
		return true;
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
		String sms = getString(R.string.label_contact_copy);
		Utils.sendSms(this, phone, sms);
	}
	
	@Subscribe
	public void add(Long userid) {
		// Kept before the request starts so the reply can be matched to this user.
		contentId = userid;
		new ContactUserAddTask(this, this).withUserId(userid).requestFirstPage();
	}

	@Override
	public void onRequestStart() {
		// The dialog is created once and reused; if a previous request left it showing, it is
		// dismissed and shown again.
		if(loadingDialog == null) loadingDialog = DialogHelper.createLoadingDialog(this);
		if(loadingDialog.isShowing()) loadingDialog.dismiss();
		loadingDialog.show();
	}
	
	@Override
	public void onMessage(Message msg) {
		// Any message from the task closes the dialog; the null check covers a message that
		// arrives before any request has started.
		if(loadingDialog != null) loadingDialog.dismiss();
	}
	
	public void setAdapter(ListItemContactSearchAdapter adapter) {
		this.adapter = adapter;
	}
	
	public void setUserList(List userList) {
		this.userList = userList;
	}
	
	// Marks the user that was just added as a contact in the shown results
	public void markContactAdded(Integer i) {
		// Starts a contact sync, then sets state "1" on every row whose relationId equals
		// contentId. If no row matches, nothing changes, but the adapter is still notified.
		SyncService.startContactSync(this);
		for(int j=0; j<userList.size(); j++) {
			if(((ListItemSearchUserModel)userList.get(j)).relationId == contentId) {
				((ListItemSearchUserModel)userList.get(j)).state = "1";
			}
		}
		adapter.notifyDataSetChanged();
	}
}
