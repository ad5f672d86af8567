/*
 * Shows a searchable list of hospital contacts. The data comes from a cached JSON response while
 * that cache has not expired, and from ContactHospitalInTask otherwise. Both paths end in
 * showContacts: the cache path calls it directly and the server path through onResult. The search
 * view filters the list adapter, and while the activity is resumed any String posted on the event
 * bus is dialed as a phone number.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactExAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactHospitalInTask;
import zj.health.zyyy.doctor.base.BaseLoadViewFragmentActivity;
import zj.health.zyyy.doctor.util.Utils;

public class ContactHospitalInListActivity extends BaseLoadViewFragmentActivity implements CustomSearchView.OnSearchListener {

    ListView listView;

    private ArrayList contacts;

    private ContactHospitalInTask contactTask;

    private ListItemContactExAdapter contactAdapter;

    private CustomSearchView searchView;

    /**
     * Receives the task's result, which must be an ArrayList because it is cast without a check.
     */
    @Override
    public void onResult(Object result) {
        showContacts((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_contact_hospital_in);

        new HeaderView(this).setTitleRes(R.string.contact_his);
        searchView = new CustomSearchView(this).setHint(R.string.cson_str_hint).setClearVisible(true).setOnSearchListener(this);
        BK.bind(this);
        contacts = new ArrayList();

        // Use the cached response while it is still valid, otherwise load from the server.
        if (SerilizableCache.isExpired("api.get.his.center.new") == false) {
            String json = SerilizableCache.load("api.get.his.center.new");
            if (json == null) {
                requestContacts();
            } else {
                try {
                    JSONObject jo = new JSONObject(json);
                    showContacts(ContactHospitalInTask.parseList(jo));
                } catch (JSONException e) {
                    requestContacts();
                }
            }
        } else {
            requestContacts();
        }
    }

    private void requestContacts() {
        contactTask = new ContactHospitalInTask(this, this);
        contactTask.requestFirstPage();
    }

    @Override
    protected int getLoadViewResId() {
        return R.id.pb;
    }

    @Override
    protected int getContentResId() {
        return R.id.listview;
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
    public void call(String tel) {
        Utils.callPhone(this, tel);
    }

    public void showContacts(ArrayList contacts) {

        // The adapter is created once, over the field list rather than the argument, so later
        // calls refill that same list instead of building a new adapter. The search filter is
        // wired at the same moment.
        if (contactAdapter == null) {
            contactAdapter = new ListItemContactExAdapter(this, this.contacts);
            listView.setAdapter(contactAdapter);
            searchView.setFilter(contactAdapter.getFilter());
        }
        this.contacts.clear();
        this.contacts.addAll(contacts);
        contactAdapter.clearExpanded();
    }

    /**
     * Submitting a search does nothing. Filtering goes through the adapter filter set in
     * showContacts, and canSearch accepts every keyword.
     */
    @Override
    public void onSearch(String keyword) {
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }
}
