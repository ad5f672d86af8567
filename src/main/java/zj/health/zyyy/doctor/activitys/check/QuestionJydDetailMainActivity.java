/*
 * Shows one assay report: onCreate sets the layout, binds views, restores id, sets the header
 * title and starts a QuestionJydDetailTask for that id. The task hands the parsed JydModel to
 * showReport, which fills the test name, sample type and detail rows. id must be set before
 * getState runs, because it becomes the request's "id" parameter.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.task.QuestionJydDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

public class QuestionJydDetailMainActivity extends BaseLoadingActivity {

    TextView sample_type;
    ScrollListView list_view;
    TextView test_name;

    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903150);

        BK.bind(this);
        restoreState(savedInstanceState);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(2131231007);

        getState();
    }

    @Override
    public void onResult(Object result) {
        showReport((JydModel)result);
    }

    private void getState() {
        // A new task is made on each call with this activity as target, which
        // QuestionJydDetailTask.deliverModel casts back to call showReport.
        new QuestionJydDetailTask(this,this).setId(id).requestFirstPage();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * The view fields must already be bound. A new adapter is attached on every call, so a second
     * report replaces the rows instead of adding to them.
     */
    public void showReport(JydModel report) {
        test_name.setText(report.testName);
        sample_type.setText(report.sampleType);

        ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
        list_view.setAdapter(adapter);
        adapter.setItems(report.details);
    }
}
