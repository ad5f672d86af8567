/*
 * Shows the second-level categories under one parent. It takes the parent's id and name, titles
 * the header with the name and places a SuifangNextClassListFragment for that id in
 * R.id.common_fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class SuifangNextClassListActivity extends BaseFragmentActivity{

    @InjectExtra("id")
    long id;

    @InjectExtra("name")
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_view_pager);
        // This runs before the header and fragment read name and id, so recreation reuses the
        // saved values.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(name);
        showFragment();
    }

    private void showFragment() {
        // replace keeps a single list fragment in the container, even when the activity is
        // rebuilt.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment, SuifangNextClassListFragment.newInstance(id)).commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves into the bundle that restoreState reads on the next onCreate.
        BI.saveState(this, outState);
    }
}
