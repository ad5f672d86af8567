/*
 * Loads one examination report by id and shows it using the same layout id as
 * JcdDetailMainActivity. onCreate binds the views, restores state and sets the title, then starts
 * a QuestionJcdDetailTask for id. onResult casts the object it receives to JcdModel and fills the
 * text views through showDetail.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.activitys.check.task.QuestionJcdDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class QuestionJcdDetailMainActivity extends BaseLoadingActivity{
    TextView result;
    TextView examinationId;
    TextView conclusion;
    TextView checkDate;
    TextView itemName;

    String id;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2130903151);
        BK.bind(this);
        restoreState(state);
        new HeaderView(this).setTitleRes(2131231007);
        // Runs after restoreState so the task is built with the current id.
        getState();
    }

    @Override
    public void onResult(Object object) {

        showDetail((JcdModel) object);
    }

    private void getState() {
        new QuestionJcdDetailTask(this,this).setId(id).requestFirstPage();
    }

    /**
     * 恢复界面状态
     */
    private void restoreState(Bundle state) {
        BI.restoreState(this, state);
    }

    /**
     * 保存界面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }


    public void showDetail(JcdModel model) {
        // This screen shows the model's barcode in the examination-id view, where
        // JcdDetailMainActivity shows examinationId.
        examinationId.setText(model.barcode);
        itemName.setText(model.itemName);
        checkDate.setText(model.checkDate);
        result.setText(model.result);
        conclusion.setText(model.conclusion);
    }
}
