/*
 * Hosts a DrugSearchListFragment with paged drug search results and lets the doctor search again
 * from the header box. onCreate first settles keyword and hospitalId. On a fresh start they come
 * from the launching Intent, and after recreation from saved state. It then builds the fragment
 * from them. A new search pushes the keyword into both the fragment and its DrugSearchListTask
 * before refreshing.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.drug.task.DrugSearchListTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class DrugSearchListActivity extends BaseFragmentActivity
        implements OnSearchListener {
    // Views
    private CustomSearchView searchView;
    private DrugSearchListFragment fragment;
    // Fields
    String keyword;
    long hospitalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drug_search_list_view);
        // Must come before showSearchResults and setText, which both read keyword.
        restoreArguments(savedInstanceState);
        showSearchResults();

        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.drug_search_title);

        searchView = new CustomSearchView(this);
        searchView.setClearVisible(false).setText(keyword)
                .setHint(R.string.drug_rescue_source_search).setOnSearchListener(this);
    }

    private void restoreArguments(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            keyword = getIntent().getStringExtra("keyword");
            // hospitalId falls back to 0 when the Intent has no hospital_id extra.
            hospitalId = getIntent().getLongExtra("hospital_id", 0);
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    private void showSearchResults() {
        fragment = DrugSearchListFragment.newInstance(hospitalId, keyword);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each onCreate, including one after recreation, replaces whatever sits in R.id.content
        // with a freshly built fragment.
        transaction.replace(R.id.content, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveState(this, outState);;
    }

    @Override
    public void onSearch(String key) {
        // Acts only when a fragment exists, keyword is not null and key differs from it. The
        // fragment and its task each hold their own keyword, so both are set before refresh.
        if (null != fragment
                && null != keyword
                && !keyword.equals(key)) {
            keyword = key;

            fragment.setKeyword(keyword);
            // The cast relies on the pager listener being the DrugSearchListTask that the
            // fragment's createPagerListener returns.
            DrugSearchListTask task = (DrugSearchListTask) fragment.getPagerListener();
            task.setKeyword(keyword);
            fragment.refresh();
        }
    }

    @Override
    public boolean canSearch(String key) {
        return true;
    }
}
