/*
 * Screen that lists a patient's education classes. It hosts MyEducationClassListFragment in
 * R.id.content, with a CustomSearchView whose text filters the fragment's adapter. The fragment
 * hands its adapter back through setAdapter, which also wires the search filter, so onSearch and
 * onActivityResult depend on that call having happened. Create opens MyEducationEditActivity for a
 * new entry, and a result under request code 1000 goes to the top of the list. Back, from the
 * button or the key, returns to EducationClassListActivity with the same patient_id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class MyEducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    /**
     * Forwarded to the fragment, the editor and the class list screen.
     */
    long patient_id;

    TextView title;
    Button create;

    private CustomSearchView searchView;

    private ListItemMyEducationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903183);
        // Runs before loadFragment, which reads patient_id later in this method.
        injectExtras(savedInstanceState);
        BK.bind(this);
        title.setText(2131231172);
        create.setBackgroundResource(2130837689);
        create.setText(2131231173);

        // searchView must exist before setAdapter runs, because setAdapter sets its filter when
        // the fragment builds its adapter.
        searchView = new CustomSearchView(this);
        searchView.setClearVisible(true).setHint(2131231268)
                .setOnSearchListener(this);
        loadFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns to the class list instead of only closing this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With CLEAR_TOP and SINGLE_TOP, if EducationClassListActivity is already in the task,
            // the screens above it are removed and that instance gets the intent instead of a new
            // copy.
            startActivity(new Intent(this, EducationClassListActivity.class)
                    .putExtra("patient_id", patient_id)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
        // false is returned for every key, back included.
        return false;
    }

    public void back() {
        // Same navigation as the back key in onKeyDown; change both together.
        startActivity(new Intent(this, EducationClassListActivity.class)
                .putExtra("patient_id", patient_id)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    public void edit() {
        Intent intent = new Intent(this, MyEducationEditActivity.class);
        // A new entry is sent with id -1 and empty text, unlike the fragment's edit path, which
        // passes an existing item's id, content and name.
        intent.putExtra("id", -1l);
        intent.putExtra("content", "");
        intent.putExtra("title", "");
        intent.putExtra("patient_id", patient_id);
        // Request code 1000 is matched in onActivityResult below.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1000 is handled here; the fragment handles 1001 for its own edits.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                ListItemEducationClass item = new ListItemEducationClass();
                // A missing id extra gives 0.
                item.id = data.getLongExtra("id", 0);
                item.name = data.getStringExtra("name");
                item.content = data.getStringExtra("content");
                // Requires setAdapter to have run first, since adapter is only assigned there.
                adapter.addFirst(item);
            }
        }
    }

    /**
     * Called from the fragment's buildAdapter. It stores the adapter and gives the search view the
     * adapter's lazyFilter, so typed text filters this list.
     */
    public void setAdapter(ListItemMyEducationListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(adapter.lazyFilter());
    }

    /**
     * replace swaps whatever is in R.id.content for a new fragment that carries patient_id in its
     * arguments. commit schedules the transaction, so the fragment attaches after onCreate
     * returns.
     */
    private void loadFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, MyEducationClassListFragment.newInstance(patient_id))
                .commit();
    }

    private void injectExtras(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void onSearch(String input) {
        // Every input is filtered, empty text included, because canSearch always returns true.
        adapter.lazyFilter().filter(input);
    }

    @Override
    public boolean canSearch(String input) {
        return true;
    }
}
