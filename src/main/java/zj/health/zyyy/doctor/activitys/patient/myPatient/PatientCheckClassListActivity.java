/*
 * Opens the first step of the check flow by hosting a PatientCheckClassListFragment in layout_root
 * under the select_check_parent title.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class PatientCheckClassListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activitiy_fragment);
        injectExtras(state);
        new HeaderView(this).setTitleRes(R.string.select_check_parent);
        showFragment();
    }

    private void showFragment() {
        // ensureItems only creates the fragment, with no arguments, so the list takes no input
        // from this activity; replace clears any fragment already in layout_root.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_root, PatientCheckClassListFragment.ensureItems())
                .commit();
    }


    private void injectExtras(Bundle state) {
        BI.restoreState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
}
