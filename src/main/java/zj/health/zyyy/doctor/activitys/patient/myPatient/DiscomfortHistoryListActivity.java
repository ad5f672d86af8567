/*
 * Hosts one paged list fragment for a single patient under a discomfort-history header. patientId
 * is restored from saved state, handed to a new list fragment, and written back when the instance
 * state is saved.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class DiscomfortHistoryListActivity extends BaseFragmentActivity {

    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull_list_activity);
        // Restoring before showListFragment means a recreated activity passes the saved patientId,
        // not the field's default 0, to the fragment.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitleRes(R.string.title_discomfort_history);
        showListFragment();
    }

    private void showListFragment() {
        // Each onCreate replaces whatever fragment sits in the content container with a new one
        // built from the current patientId.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, DiscomfortHistoryListFragment.newInstance(patientId)).commit();
    }


    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
}
