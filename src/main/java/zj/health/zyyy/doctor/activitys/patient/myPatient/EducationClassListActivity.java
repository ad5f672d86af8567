/*
 * Shows a patient's education classes as a paged list fragment under a header and a search bar. A
 * submitted search opens a separate results screen for the same patient. patientId is restored
 * from saved state before the fragment is built, and saved again with the instance state.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class EducationClassListActivity extends BaseFragmentActivity
        implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    LinearLayout searchLayout;

    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull_list_activity);
        // Views are bound before searchLayout is used, or setGone would get a null field.
        BK.bind(this);

        // Runs after binding and before showListFragment, so the fragment is built with the
        // restored patientId.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitleRes(R.string.title_education_class);

        // The layout's search bar is shown for the CustomSearchView built below.
        ViewUtils.setGone(searchLayout, false);
        // The search view gets no clear button, a hint, and this activity as its listener, so
        // submissions arrive in onSearch.
        searchView = new CustomSearchView(this);
        searchView.setClearVisible(false)
                .setHint(R.string.hint_input_act)
                .setOnSearchListener(this);
        showListFragment();
    }

    private void showListFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, EducationClassListFragment.newInstance(patientId)).commit();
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
        // Passes the typed text as "keyword" together with this patient's id as "patient_id".
        startActivity(new Intent(this, EducationSearchListActivity.class)
                .putExtra("keyword", text).putExtra("patient_id", patientId));
    }

    @Override
    public boolean canSearch(String text) {
        // Every text, including an empty one, is accepted.
        return true;
    }
}
