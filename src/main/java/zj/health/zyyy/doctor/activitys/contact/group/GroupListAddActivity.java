/*
 * Builds a new contact group. ContactUserListTask loads contacts into a checkable sticky-header
 * list, the select button toggles between checking all rows and none, and the submit button shows
 * the checked count. submit sends the checked ids and the typed name through GroupAddLisTask.
 * selectFlag records which way the select toggle goes next and is kept across recreation. Row taps
 * and the toggle both recompute the submit label.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.InjectView;
import butterknife.OnClick;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.ContactUserListTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupAddLisTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

public class GroupListAddActivity extends BaseLoadViewActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {

    private CustomSearchView searchView;
    /**
     * Backing list handed to the check adapter; its contents are replaced on every result.
     */
    private ArrayList contacts;
    @InjectView(R.id.nane)
    EditText nameEdit;
    @InjectView(R.id.select)
    Button selectButton;
    @InjectView(R.id.empty)
    View emptyView;
    @InjectView(R.id.listview)
    StickyListHeadersListView listView;
    @InjectView(R.id.submit)
    Button submitButton;
    @InjectView(R.id.emptyview)
    TextView emptyTextView;

    private ListItemContactCheckAdapter checkAdapter;

    /**
     * 0 means the next select press checks every row; 1 means it clears them.
     */
    int selectFlag = 0;

    @Override
    public void onResult(Object result) {
        showContacts((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_add);
        BI.restoreState(this, savedInstanceState);
        new HeaderView(this).setTitleRes(R.string.group_list_add_activity_title);
        BK.bind(this);
        // Created before the first result arrives, since showContacts binds the adapter's filter
        // to it.
        searchView = new CustomSearchView(this).setClearVisible(true);
        // Submit starts disabled with a count of 0. The select button stays disabled until
        // showContacts receives a non-empty result.
        submitButton.setText(getString(R.string.group_submit_text, 0));
        submitButton.setEnabled(false);
        ViewUtils.setGone(nameEdit, false);
        listView.setOnItemClickListener(this);
        selectButton.setOnClickListener(this);
        selectButton.setEnabled(false);
        new ContactUserListTask(this, this).withSource().requestFirstPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        String name = nameEdit.getText().toString();
        // An empty name shows a toast and sends nothing. Otherwise the checked ids and the typed
        // name go to GroupAddLisTask.
        if (TextUtils.isEmpty(name) && name.length() < 15) {
            Toaster.showToast(this, 2131231372);
        } else {
            new GroupAddLisTask(GroupListAddActivity.this, GroupListAddActivity.this).setParams(checkAdapter.getCheckedIds(), nameEdit.getText().toString()).requestFirstPage();
        }
    }

    @Override
    protected int getLoadViewResId() {
        return R.id.indicator;
    }

    @Override
    protected int getContentResId() {
        return R.id.listview;
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        // Hides the empty view while contacts load.
        ViewUtils.setGone(emptyView, true);
    }

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);
    }

    /**
     * Each result replaces the list by clearing it and then adding all. The adapter, search filter
     * and hint are set up only on the first call. The hint therefore keeps the count of that first
     * result, such as 30 contacts, even if later results differ.
     */
    public void showContacts(ArrayList contacts) {
        if (contacts.isEmpty()) {
            selectButton.setEnabled(false);
        } else {
            selectButton.setEnabled(true);
        }
        if (checkAdapter == null) {
            this.contacts = new ArrayList();
            checkAdapter = new ListItemContactCheckAdapter(this, this.contacts);
            listView.setAdapter(checkAdapter);
            searchView.setFilter(checkAdapter.getFilter());
            searchView.setHint(getString(R.string.contacter_search_hint, contacts.size()));
        }
        this.contacts.clear();
        this.contacts.addAll(contacts);
        checkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch(String search) {

    }

    @Override
    public boolean canSearch(String search) {
        return true;
    }

    @Override
    public void onLetterChanged(CharSequence letter, int index) {
        // Letter jumps do nothing until the first result creates the adapter.
        if (checkAdapter != null && listView != null) {
            int pos = checkAdapter.getPositionForLetter(letter);
            if (pos != 0) {
                listView.setSelection(pos);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // After toggling, the label and enabled state follow the adapter's actual count: 3 checked
        // rows give a label with 3 and an enabled button, while 0 disables it.
        checkAdapter.toggleChecked(position, v);
        int checkedCount = checkAdapter.getCheckedCount();
        if (checkedCount > 0) {
            submitButton.setText(getString(R.string.group_submit_text, checkedCount));
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
            submitButton.setText(getString(R.string.group_submit_text, 0));
        }
    }

    public void openGroupList() {
        // The isUpdate extra makes GroupListActivity clear its groups and fetch page one again in
        // onNewIntent.
        ActivityUtils.startActivity(this, GroupListActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void onIntentPut(Intent intent) {
                intent.putExtra("isUpdate", true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // onCreate registers this listener on selectButton. Each branch flips selectFlag and swaps
        // the button text. It then reads the checked count back from the adapter instead of
        // assuming it, so the submit label always matches what is actually checked.
        if (selectFlag == 0) {
            selectFlag = 1;
            checkAdapter.checkAll();
            selectButton.setText(R.string.clear);
            int checkedCound = checkAdapter.getCheckedCount();
            if (checkedCound > 0) {
                submitButton.setText(getString(R.string.group_submit_text, checkedCound));
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.group_submit_text, 0));
            }
        } else {
            selectFlag = 0;
            checkAdapter.clearChecked();
            selectButton.setText(R.string.all);
            int checkedCount = checkAdapter.getCheckedCount();
            if (checkedCount > 0) {
                submitButton.setText(getString(R.string.group_submit_text, checkedCount));
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.group_submit_text, 0));
            }
        }
    }

}
