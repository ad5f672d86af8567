/*
 * Shows one operation record. onCreate sets the layout, runs injectExtras and BK.bind, and then
 * calls getState, which sets the header title and asks OperationRecordDetailTask for the record by
 * contentId, type and checkName. The task delivers its result through onResult, which casts it to
 * OperationRecordModel and passes it to showRecord to fill the four TextViews.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.OperationRecordModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationRecordDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class OperationRecordDetailActivity extends BaseLoadingActivity {

    String type;

    long contentId;

    String checkName;

    TextView checkNameView;

    TextView feeView;

    TextView payStatusView;

    TextView createTimeView;

    @Override
    public void onResult(Object result) {
        showRecord((OperationRecordModel) result);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_one_grid);
        injectExtras(state);
        BK.bind(this);
        // getState reads contentId, type and checkName, so it has to run after the steps above
        // that may set them.
        getState();
    }

    private void getState() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.header_tile);
        new OperationRecordDetailTask(this, this).withIdTypeAndName(contentId, type, checkName).requestFirstPage();
    }

    private void injectExtras(Bundle state) {
        BI.restoreState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showRecord(OperationRecordModel model) {
        checkNameView.setText(model.checkName);

        // payStatus values 0, 1 and 2 map to not paid, paid and pay failed; any other value,
        // including null, leaves the pay status text unchanged.
        if ("0".equals(model.payStatus)) {
            payStatusView.setText(R.string.operation_pay_status_notpayed);
        } else if ("1".equals(model.payStatus)) {
            payStatusView.setText(R.string.operation_pay_status_payed);
        } else if ("2".equals(model.payStatus)) {
            payStatusView.setText(R.string.operation_pay_status_payfail);
        }

        createTimeView.setText(model.createTime);
        // fee is passed as the format argument of operation_record_text.
        feeView.setText(getString(R.string.operation_record_text, model.fee));
    }
}
