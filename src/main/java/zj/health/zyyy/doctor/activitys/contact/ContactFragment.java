/*
 * Shows the doctor's contact list: five fixed entries at the top, followed by contacts read from
 * the local database for the current user. It adds a letter index, a search box that filters the
 * adapter, and header buttons for refresh and doctor search. On first creation the fixed entries
 * are built and either a server load (ContactListTask) or a database query (QueryContact) is
 * started; database results replace everything after the fixed entries and refresh the adapter.
 * The event bus is registered only between onResume and onPause, so ContactChangeEvent starts a
 * new query and ContactLetterChangerEvent toggles the letter index only while resumed. Whether the
 * letter index is visible decides what a list tap opens.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.Events.ContactChangeEvent;
import zj.health.zyyy.doctor.Events.ContactLetterChangerEvent;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListActivity;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.activitys.contact.task.ContactListTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;
import zj.health.zyyy.doctor.widget.LetterListView.OnLetterChangeListener;

public class ContactFragment extends BaseFragment implements TextWatcher ,
        AdapterView.OnItemClickListener , OnLoadingDialogListener, LetterListView.OnLetterChangeListener {

    static final String LOG_TAG = "ContactFragment";

    static final boolean DEBUG = AppConfig.debugEnabled;

    StickyListHeadersListView listView;

    TextView headerTitle;

    LetterListView letterListView;

    ProgressBar headerProgress;

    ProgressBar progressBar;

    EditText searchInput;

    Button headerLeftButton;

    ImageButton headerRightButton;

    /**
     * Set once onMessage receives a code other than 200; on resume it chooses requestContacts over
     * the network-gated database query.
     */
    boolean isLoaded;

    /**
     * Raw list shared with the adapter: indexes below headerCount hold the fixed entries, and the
     * rest are database rows. It is null until onActivityCreated first runs, which is how that
     * method tells a fresh instance from one that already loaded.
     */
    ArrayList contacts;

    /**
     * Static, so it is shared by every ContactFragment instance. buildHeaderContacts sets it to 5,
     * and the search hint, requestContacts and removeExtraContacts all rely on it.
     */
    static int headerCount;

    ListItemContactAdapter contactAdapter;

    /**
     * Empty: this fragment uses no result object.
     */
    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BI.restoreState(this, savedInstanceState);

        if (DEBUG) Log.i(LOG_TAG, "oncreate");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveState(this, outState);

        if (DEBUG) Log.i(LOG_TAG, "saved instance");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (DEBUG) Log.i(LOG_TAG, "onActivityCreate");

        // A non-null list means this instance already loaded once, so it and its adapter are
        // reused and the list is shown at once without a new request.
        if (contacts == null) {
            buildHeaderContacts();
            contactAdapter = new ListItemContactAdapter(getActivity(), contacts);
            requestContacts();
        } else {
            updateSearchHint();
            setContentVisible(false);
        }
        // Runs in both branches so that a reused adapter is attached to the newly bound list view,
        // along with the click and letter listeners.
        listView.setAdapter(contactAdapter);
        listView.setOnItemClickListener(this);
        letterListView.setLetterChangeListener(this);
    }

    final void updateSearchHint() {
        // The hint counts only database contacts: for example, 42 entries with headerCount 5 shows
        // 37.
        searchInput.setHint(getActivity().getString(R.string.sta_search_hint, contacts.size() - headerCount));
    }

    private void requestContacts() {
        if (DEBUG) Log.i(LOG_TAG, "request");

        // True when only the fixed entries are present. UserUtils.isContactLoadNeeded then chooses
        // between a server fetch and an immediate database query, and the loading indicator is
        // shown. Otherwise the list already holds contacts and is shown as is.
        if (contacts.size() < headerCount + 1) {
            if (UserUtils.isContactLoadNeeded()) {
                new ContactListTask(getActivity(), this).withSource(0L).requestFirstPage();
            } else {
                // Once the contacts were loaded there is no server load, and only the local
                // database is queried.
                change(null);
            }
            setContentVisible(true);
        } else {
            setContentVisible(false);
        }
    }

    // Fixed entries listed above the contacts loaded from the database.
    private void buildHeaderContacts() {
        // Each call starts a fresh list, so any previously loaded contacts are dropped.
        contacts = new ArrayList();

        // The first two entries share name_letter "$" and the last three share "*"; these five
        // positions are the ones handled by cases 0 to 4 in onItemClick.
        final String header = "$";

        ContactDB contactDB = new ContactDB();
        contactDB.resid = R.drawable.sb_default_logo_department;
        contactDB.name = getActivity().getString(R.string.contact_standing_book);
        contactDB.name_letter = header;
        contactDB.dapt_name = getActivity().getString(R.string.contact_move);

        contacts.add(contactDB);

        contactDB = new ContactDB();
        contactDB.resid = R.drawable.default_logo_chat;
        contactDB.name = getActivity().getString(R.string.contact_notice);
        contactDB.dapt_name = getActivity().getString(R.string.contact_move);
        contactDB.name_letter = header;

        contacts.add(contactDB);

        final String pattern = "*";
        contactDB = new ContactDB();
        contactDB.resid = R.drawable.default_logo_folder;
        contactDB.name = getActivity().getString(R.string.contact_duty_call);
        contactDB.name_letter = pattern;
        contactDB.dapt_name = getActivity().getString(R.string.contact_stay);
        contacts.add(contactDB);

        contactDB = new ContactDB();
        contactDB.resid = R.drawable.btn_default_logo_department;
        contactDB.name = getActivity().getString(R.string.contact_duty_nurse);
        contactDB.dapt_name = getActivity().getString(R.string.contact_stay);
        contactDB.name_letter = pattern;
        contacts.add(contactDB);

        contactDB = new ContactDB();
        contactDB.resid = R.drawable.default_logo_call;
        contactDB.name = getActivity().getString(R.string.contact_outpatient);
        contactDB.dapt_name = getActivity().getString(R.string.contact_stay);
        contactDB.name_letter = pattern;
        contacts.add(contactDB);

        // Always 5 here. It is set after the adds so it counts exactly the fixed entries.
        headerCount = contacts.size();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BK.bind(this, view);

        headerTitle.setText(R.string.contact_title);
        headerLeftButton.setText(R.string.contact_refresh);

        ViewUtils.setInvisible(headerRightButton, false);
        headerRightButton.setImageResource(R.drawable.bar_refresh);

        searchInput.addTextChangedListener(this);
    }

    public void refreshContacts() {
        // Unlike requestContacts, this always goes to the server and shows only the small header
        // spinner, leaving the current list visible.
        new ContactListTask(getActivity(), this).withSource(0L).requestFirstPage();
        setHeaderProgressVisible(true);
    }

    public void openDoctorSearch() {
        // Passes flag 1. The shortcut at position 2 in onItemClick opens the same activity with
        // flag 0.
        startActivity(new Intent(getActivity(), ContactDeptDoctorSearchActivity.class).putExtra("flag", 1));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed, so bus events posted while paused reach no handler here;
        // onPause undoes this.
        BusProvider.register(this);

        // If loaded earlier, this re-checks whether anything beyond the fixed entries is present.
        // Otherwise the database is queried only when AppContext.networkReady is set.
        if (isLoaded) {
            requestContacts();
        } else if (AppContext.networkReady) {
            change(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        BusProvider.unregister(this);
    }

    // true shows the loading indicator and hides the list, false shows the list.
    private void setContentVisible(boolean visible) {

        // Hiding the indicator also hides headerProgress, which ends the spinner started by
        // refreshContacts. Showing the indicator leaves headerProgress unchanged.
        if (!visible) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(headerProgress, true);
            ViewUtils.setGone(listView, false);
            ViewUtils.setGone(letterListView, false);
        } else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(letterListView, true);
        }
    }

    private void setHeaderProgressVisible(boolean visible) {

        if (!visible) {
            ViewUtils.setGone(headerProgress, true);
        } else {
            ViewUtils.setGone(headerProgress, false);
        }
    }

    @Subscribe
    public void change(Events.ContactChangeEvent event) {
        if (DEBUG) Log.i(LOG_TAG, "query db");

        new QueryContact(this).execute(UserUtils.getUserName());
    }

    /**
     * Static nested task that reaches the fragment only through owner. doInBackground reads the
     * database off the main thread, and onPostExecute merges the rows on the main thread.
     */
    static class QueryContact extends AsyncTask<String, Void, List> {

        final ContactFragment owner;

        QueryContact(ContactFragment owner) {
            this.owner = owner;
        }

        @Override
        protected List doInBackground(String... params) {
            List dbs = queryContacts(params);
            return dbs;
        }

        @Override
        protected void onPostExecute(List list) {
            updateContacts(list);
        }

        protected List queryContacts(String... params) {

            // params[0] is the user name passed to execute in change.
            List contactDBs = ContactDB.queryAll(owner.getActivity(), params[0]);
            return contactDBs;
        }

        protected void updateContacts(List contactDBs) {

            super.onPostExecute(contactDBs);

            // Runs before the isAdded check, so the shared list is trimmed back to the fixed
            // entries even when the fragment is detached.
            removeExtraContacts();

            // A null result leaves only the fixed entries in the list.
            if (contactDBs != null && owner.isAdded()) {
                owner.contacts.addAll(contactDBs);

                if (DEBUG) Log.i(LOG_TAG, "items size" + owner.contacts.size());
            }

            if (!owner.isAdded()) return;

            // A count mismatch builds a new adapter over the same list and attaches it, while
            // equal counts only notify the existing adapter. For example, going from 5 entries
            // before to 42 after replaces the adapter.
            if (owner.contactAdapter.getCount() != owner.contacts.size()) {

                owner.contactAdapter = new ListItemContactAdapter(owner.getActivity(), owner.contacts);

                owner.listView.setAdapter(owner.contactAdapter);
            } else {
                owner.contactAdapter.notifyDataSetChanged();

                if (DEBUG) Log.i(LOG_TAG, "notify data set changed ");
            }

            if (DEBUG) Log.i(LOG_TAG, "adapter size: " + owner.contactAdapter.getCount());
            owner.updateSearchHint();
            owner.setContentVisible(false);
        }

        // Drops everything after the fixed header entries.
        private void removeExtraContacts() {

            // Removes at the fixed index headerCount once per extra row: with headerCount 5 and
            // size 8, three removals at index 5 leave size 5. length is read once because the size
            // shrinks during the loop.
            for (int i = headerCount, length = owner.contacts.size(); i < length; i++) {
                owner.contacts.remove(headerCount);
            }
        }
    }

    @Subscribe
    public void dismiss(Events.ContactLetterChangerEvent event) {
        // When event.enabled is true the letter index is hidden. Because onItemClick branches on
        // that visibility, this also changes what taps on the first five rows open.
        ViewUtils.setGone(letterListView, event.enabled);
    }

    /**
     * List position of the last contact opened for detail; onActivityResult removes the entry at
     * this index.
     */
    int selectedPosition;

    @Override
    public void afterTextChanged(Editable s) {

        // Filters with the full text on each edit. The null check covers edits made before
        // onActivityCreated creates the adapter.
        if (contactAdapter != null) contactAdapter.getFilter().filter(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // With the letter index hidden, any row, including the first five, opens contact detail
        // without asking for a result, so no removal follows.
        if (letterListView.getVisibility() != View.VISIBLE) {
            Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
            selectedPosition = position;
            intent.putExtra("type", 0);
            intent.putExtra("contact", (ContactDB) listView.getItemAtPosition(position));
            startActivity(intent);
        } else {
            // Positions 0 to 4 are the five fixed entries and open fixed screens. Later positions
            // are contacts, opened for result 1000 so that a deletion can be applied.
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), NoticeListActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), GroupListActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), ContactDeptDoctorSearchActivity.class).putExtra("flag", 0));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), ContactDeptSearchActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), ContactDutyListActivity.class));
                    break;

                default: {
                    Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
                    intent.putExtra("type", 0);
                    selectedPosition = position;
                    intent.putExtra("contact", (ContactDB) listView.getItemAtPosition(position));
                    startActivityForResult(intent, 1000);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks only the result code, not requestCode 1000: result 1002 removes the item at
        // selectedPosition from contacts and refreshes the adapter in place.
        if (resultCode == 1002) {
            contacts.remove(selectedPosition);
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onMessage(Message msg) {
        // Any code other than 200 hides the loading view and marks the fragment loaded; 200
        // changes nothing here.
        if (msg.what != 200) {
            setContentVisible(false);
            isLoaded = true;
        }
    }

    @Override
    public void onLetterChanged(CharSequence letter, int position) {
        if (contactAdapter != null && listView != null) {

            // A returned 0 is treated as no match and leaves the list where it is. For example, a
            // letter whose section starts at row 12 scrolls the list to row 12.
            int index = contactAdapter.getPositionForLetter(letter);
            if (index != 0) listView.setSelection(index);
        }
    }
}
