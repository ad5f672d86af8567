/*
 * Hosts a two-tab screen for one ward, with a header titled by room_name, a search box, and one
 * PatientBedListFragment at a time in activity_content. Each tab button swaps in a new fragment
 * with list type 1 or 0. Each new fragment calls bindAdapter, which points the search box's filter
 * at that fragment's adapter. onSearch then passes search text to that adapter's filter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 病床顶层MainActivity
 * */
public class PatientBedMainActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {


    View firstPanel;
    View secondPanel;
    Button firstTabButton;
    Button secondTabButton;
    String wardId;
    String room_name;

    // 病床搜索View
    private CustomSearchView searchView;
    private ListItemPatientBedListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_bed);

        BK.bind(this);

        restoreState(savedInstanceState);
        HeaderView headerView = new HeaderView(this);

        headerView.setTitle(room_name);
        // searchView is created before the first fragment is loaded, because that fragment's
        // buildAdapter calls bindAdapter, which uses searchView.
        searchView = new CustomSearchView(this);
        searchView.setClearVisible(true).setHint(R.string.text_bed_patient_search).setOnSearchListener(this);

        // 设置panel
        ViewUtils.setGone(firstPanel, false);
        loadFragment(1);
    }

    // 绑定adapter 到search
    public void bindAdapter(ListItemPatientBedListAdapter adapter) {
        this.adapter = adapter;
        // Replacing the fragment replaces the adapter, so the search filter follows whichever list
        // was bound last.
        searchView.setFilter(adapter.getFilter());
    }

    private void loadFragment(int index) {
        // wardId must hold a decimal number, e.g. "12" gives 12L; Long.parseLong throws
        // NumberFormatException on null or other text.
        PatientBedListFragment fragment = PatientBedListFragment.newInstance(Long.parseLong(wardId) , index);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_content, fragment).commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void onSearch(String text) {
        // Relies on bindAdapter having already stored an adapter.
        this.adapter.getFilter().filter(text);
    }

    @Override
    public boolean canSearch(String text) {
        return true;
    }

    /**
     * The first tab shows the first panel, hides the second and loads list type 1.
     */
    public void showFirstTab() {
        firstTabButton.setSelected(true);
        secondTabButton.setSelected(false);
        ViewUtils.setGone(firstPanel, false);
        ViewUtils.setGone(secondPanel, true);
        loadFragment(1);
    }

    /**
     * Mirror of showFirstTab: selects the second button, swaps the two panels' gone flags, and
     * loads list type 0.
     */
    public void showSecondTab() {
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(true);
        ViewUtils.setGone(firstPanel, true);
        ViewUtils.setGone(secondPanel, false);
        loadFragment(0);
    }
}
