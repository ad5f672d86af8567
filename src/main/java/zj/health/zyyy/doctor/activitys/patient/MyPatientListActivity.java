/*
 * Shows the my-patient list on its own screen. onCreate sets a simple list layout, passes the
 * saved bundle to BI.restoreState, sets the header title and puts a new MyPatientListFragment in
 * the content area. onSaveInstanceState passes the outgoing bundle to BI.saveState, the
 * counterpart of that restore call.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class MyPatientListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_simple_list);

        restoreState(savedInstanceState);

        new HeaderView(this).setTitleRes(R.string.title_my_patient_list);

        // A new fragment replaces the content on every creation, including after recreation.
        showListFragment();
    }

    private void showListFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, MyPatientListFragment.ensureItems()).commit();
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
