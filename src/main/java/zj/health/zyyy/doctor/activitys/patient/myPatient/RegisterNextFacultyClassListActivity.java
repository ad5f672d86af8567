/*
 * Shows a searchable list of faculty classes for one faculty. On first launch the id, flag and
 * title come from intent extras, and after recreation from saved state. The title heads the screen
 * and the id is given to the list fragment. Once that fragment builds its adapter it calls
 * onAdapterReady, and each search key is then passed to the adapter's filter.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class RegisterNextFacultyClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    long facultyId;

    int flag;

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment_corner_layout);

        readArguments(savedInstanceState);
        new HeaderView(this).setTitle(title);

        searchView = new CustomSearchView(this);
        searchView.setClearVisible(true).setHint(R.string.register_faculty_search_hint).setOnSearchListener(this);
        showFragment();
    }

    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give 0 for id and flag and null for the title.
            facultyId = getIntent().getLongExtra("id", 0);
            flag = getIntent().getIntExtra("flag", 0);
            title = getIntent().getStringExtra("name");
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void onAdapterReady(ListItemRegisterFacultyClassListAdapter adapter) {
        this.adapter = adapter;
        // The search view filters through the same adapter the list shows.
        searchView.setFilter(adapter.obtainFilter());
    }

    private void showFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, RegisterNextFacultyClassLsitFragment.newInstance(facultyId)).commit();
    }

    private CustomSearchView searchView;
    private ListItemRegisterFacultyClassListAdapter adapter;

    @Override
    public void onSearch(String key) {
        // Relies on onAdapterReady having set adapter first.
        adapter.obtainFilter().filter(key);
    }

    @Override
    public boolean canSearch(String key) {
        // Every key is accepted, including an empty one.
        return true;
    }
}
