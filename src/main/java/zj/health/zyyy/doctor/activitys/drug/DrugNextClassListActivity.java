/*
 * Hosts a DrugNextClassListFragment for one drug class. initState takes the class id, relation id
 * and name from the Intent on first launch, and from saved state afterwards. The header shows the
 * name, and the fragment is created from the two ids.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

// 药品二级分类列表
public class DrugNextClassListActivity extends BaseFragmentActivity {
    long classId;
    long relationId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drug_detail_layout);

        // This must come before the header and showFragment, which read className, classId and
        // relationId.
        initState(savedInstanceState);

        new HeaderView(this).setTitle(className);

        showFragment();
    }

    private void showFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DrugNextClassListFragment.newInstance(classId, relationId))
                .commit();
    }

    private void initState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give 0 for both ids and null for the name.
            classId = getIntent().getLongExtra("id", 0);
            relationId = getIntent().getLongExtra("relationId", 0);
            className = getIntent().getStringExtra("name");
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
}
