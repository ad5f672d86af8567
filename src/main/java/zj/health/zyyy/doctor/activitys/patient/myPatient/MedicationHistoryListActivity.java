/*
 * Shows one patient's medication history. onCreate sets the layout, restores patientId from saved
 * state, sets the header title and places a MedicationHistoryListFragment for patientId into
 * mContainer. patientId is saved again in onSaveInstanceState.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class MedicationHistoryListActivity extends BaseFragmentActivity {

    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903098);

        restoreState(savedInstanceState);
        new HeaderView(this).setTitleRes(2131231167);
        // Restoring comes first because the fragment is built from patientId; replace swaps out
        // any fragment already in mContainer.
        showListFragment();
    }

    private void showListFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mContainer, MedicationHistoryListFragment.newInstance(patientId))
                .commit();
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
