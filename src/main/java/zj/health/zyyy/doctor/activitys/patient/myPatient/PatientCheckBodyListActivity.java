/*
 * Hosts a PatientCheckBodyListFragment for the check code that comes from the check class list,
 * under the select_check_body title.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class PatientCheckBodyListActivity extends BaseFragmentActivity {

    long code;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activitiy_fragment);
        // showFragment reads code, so this step has to come before it.
        injectExtras(state);
        new HeaderView(this).setTitleRes(R.string.select_check_body);
        showFragment();
    }

    private void showFragment() {
        // replace swaps out whatever fragment is already in layout_root, so recreating the
        // activity does not stack a second list on top of the first.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_root, PatientCheckBodyListFragment.newInstance(code))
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
