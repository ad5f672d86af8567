/*
 * Hosts the advisors' question list. It sets the layout and header title, restores saved fields,
 * and then places a new AdvisorsQuestionListFragment in the content container.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

/**
 * 专家问答列表界面
 */
public class AdvisorsQuestionListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903098);
        // Restores the fields saved in onSaveInstanceState through BI before the header and
        // fragment are set up.
        restoreState(savedInstanceState);

        new HeaderView(this).setTitleRes(2131231356);

        showListFragment();
    }

    private void showListFragment() {
        // replace installs a fresh fragment each time onCreate runs, including after a
        // configuration change.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, AdvisorsQuestionListFragment.newInstance()).commit();
    }

    private void restoreState(Bundle state) {
        BI.restoreState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
}
