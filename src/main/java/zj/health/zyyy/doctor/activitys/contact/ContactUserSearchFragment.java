/*
 * Shows a paged list of users matching a search key inside a host activity, which it casts to
 * ContactDeptDoctorSearchActivity. The key arrives as the "search" argument and is saved across
 * recreation. It feeds a ContactDeptDoctoSearchTask that serves as the pager listener. Each result
 * replaces the list and is also passed to the host. Tapping a user opens ContactDetailActivity,
 * and the result code that screen returns updates that row's state.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptDoctoSearchTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ItemPageMultiFragmet;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ContactUserSearchFragment extends ItemPageMultiFragmet {

    private ContactDeptDoctoSearchTask searchTask;

    @InjectExtra("search")
    String searchKey;

    /**
     * List position of the last tapped row; onActivityResult reads it back to find which model to
     * update.
     */
    private int clickedPosition;

    public static ContactUserSearchFragment newInstance(String search) {
        ContactUserSearchFragment fragment = new ContactUserSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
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
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {

        return new ContactDeptDoctoSearchTask(getActivity(), this).setSearchName(searchKey);
    }


    /**
     * Stores the key so that createPagerListener and the saved state see it. It then swaps in a
     * fresh task for that key as pagerListener, and refresh() reloads from it.
     */
    public void searchUsers(String key) {
        if (searchTask == null) {
            ViewUtils.hideSoftInput(getActivity());
            searchKey = key;
            pagerListener = new ContactDeptDoctoSearchTask(getActivity(), this).setSearchName(key);
            refresh();
        }
    }


    /**
     * Also hands the adapter to the host activity; a host of any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    protected MultiTypeFactoryAdapter buildAdapter(List items) {
        ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter(getActivity(), items);
        ((ContactDeptDoctorSearchActivity) getActivity()).setAdapter(adapter);
        return adapter;
    }

    @Override
    public void appendItems(List items) {
        // Clears the current items first, so each result replaces the list instead of extending
        // it: 10 rows followed by a 5-item result leaves 5.
        if (this.items != null) {
            this.items.clear();
        }
        super.appendItems(items);
        // getActivity() is null once the fragment is detached, so the host only hears of the new
        // list while attached.
        if ((ContactDeptDoctorSearchActivity) getActivity() != null) {
            ((ContactDeptDoctorSearchActivity) getActivity()).setUserList(items);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1001 marks the tapped row's state "1" and 1002 marks it "2". Other codes
        // change nothing, and the request code is not checked. The adapter is reached by
        // unwrapping a HeaderViewListAdapter, so the list's adapter must be of that type here.
        if (resultCode == 1001) {
            ((ListItemSearchUserModel) listView.getItemAtPosition(clickedPosition)).state = "1";
            ((ListItemContactSearchAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        } else if (resultCode == 1002) {
            ((ListItemSearchUserModel) listView.getItemAtPosition(clickedPosition)).state = "2";
            ((ListItemContactSearchAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition(position);
        clickedPosition = position;
        // Rows whose type is 0 only record the position; others open the detail screen for their
        // userId.
        if (model.type != 0) {
            Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", model.userId);
            startActivityForResult(intent, 1001);
        }
    }
}
