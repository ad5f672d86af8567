/*
 * Shows the first-level drug category list. It puts a new DrugFirstClassListFragment into
 * R.id.container of the drug detail layout, under the drug_category_item_1 title.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

// 药品一级分类列表
public class DrugFirstClassListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drug_detail_layout);

        new HeaderView(this).setTitleRes(R.string.drug_category_item_1);

        showFragment();
    }

    private void showFragment() {
        // The fragment is replaced on every creation, so no earlier instance is kept after the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DrugFirstClassListFragment.ensureItems())
                .commit();
    }
}
