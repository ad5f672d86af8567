/*
 * Shows the content list for one category. It reads the category id and name, puts the name in the
 * header and places a SuifangContentListFragment for that id in R.id.common_fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class SuifangContentListActivity extends BaseFragmentActivity{

    @InjectExtra("id")
    long id;

    @InjectExtra("name")
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_view_pager);
        // This runs before the header and fragment are built, so a recreated activity titles and
        // loads from its saved id and name.
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(name);

        showContentFragment();
    }

    private void showContentFragment() {
        // replace swaps out any fragment already in the container, so only one list shows after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment, SuifangContentListFragment.newInstance(id)).commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes into the same bundle that restoreState reads in the next onCreate.
        BI.saveState(this, outState);
    }
}
