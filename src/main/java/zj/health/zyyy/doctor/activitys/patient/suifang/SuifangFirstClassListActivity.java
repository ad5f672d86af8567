/*
 * Opens the top-level category list. It titles the header with R.string.suifang and places a new
 * SuifangFirstClassListFragment in R.id.common_fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class SuifangFirstClassListActivity extends BaseFragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_view_pager);

        new HeaderView(this).setTitleRes(R.string.suifang);

        showFragment();
    }

    private void showFragment() {
        // The fragment takes no arguments, so nothing needs saving or restoring here.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment, SuifangFirstClassListFragment.ensureItems()).commit();
    }
}
