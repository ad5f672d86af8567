/*
 * Hosts a DetailFragment for one drug. On first launch the drug id and name come from the Intent
 * extras, and afterwards from saved state. The fragment is then placed in R.id.container, and the
 * header shows the drug name.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

// 药品详情
public class DrugDetailActivity extends BaseFragmentActivity {
    // 药品ID
    long drugId;
    // 药品名称
    String drugName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drug_detail_layout);

        // This must run before showDetailFragment and the header, because both read drugId and
        // drugName.
        initState(savedInstanceState);

        showDetailFragment();
        new HeaderView(this).setTitle(drugName);
    }

    private void initState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing "id" extra yields 0, and a missing "name" extra yields null.
            drugId = getIntent().getLongExtra("id", 0);
            drugName = getIntent().getStringExtra("name");
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    private void showDetailFragment() {
        // The replace runs on every onCreate, recreation included, so a recreated activity gets a
        // new DetailFragment built from the restored drugId.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container,
                DetailFragment.newInstance(drugId)
        ).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

}
