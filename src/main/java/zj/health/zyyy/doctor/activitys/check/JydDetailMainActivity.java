/*
 * Shows one lab report passed as the "model" intent extra, with its test name and sample type as
 * text and its detail rows in a list. onCreate loads the model before fillViews, which
 * dereferences it.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

public class JydDetailMainActivity extends BaseActivity {
    ScrollListView listView;
    TextView sampleType;
    TextView testName;

    private JydModel model;
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2130903150);
        BK.bind(this);
        restoreState(state);
        new HeaderView(this).setTitleRes(2131231007);
        fillViews();
    }

    private void fillViews() {

        testName.setText(model.testName);
        sampleType.setText(model.sampleType);
        // The list's rows come from model.details, which is handed to the adapter after the
        // adapter is attached.
        ListItemCheckJydMainListAdapter adapter=new ListItemCheckJydMainListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItems(model.details);
    }

    private void restoreState(Bundle state) {

        // The model is always read from the intent; with saved state BI also restores the fields.
        if(state!=null){
            BI.restoreState(this, state);
        }
        model = (JydModel) getIntent().getSerializableExtra("model");
    }

    /**
     * 保存界面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // BI saves the state that restoreState reads back on recreation.
        BI.saveState(this, outState);
    }
}
