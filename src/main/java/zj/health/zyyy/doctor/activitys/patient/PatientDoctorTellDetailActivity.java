/*
 * Shows the details fetched for one id. onCreate sets the layout and header title, then starts a
 * request to "api.hzpt.advice.information" with the id from the "medicalAdviceId" extra. The
 * parsed result arrives in onResult, which fills the nine text fields through showDetail.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDoctortellDetail;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestBuilder;

/**
 * 病人医嘱详情
 * */
public class PatientDoctorTellDetailActivity extends BaseLoadingActivity {

    TextView info1;
    TextView info2;
    TextView info3;
    TextView info4;
    TextView info5;
    TextView info6;
    TextView info7;
    TextView info8;
    TextView info9;


    @Override
    public void onResult(Object result) {
        // The cast depends on the object parser set in onCreate; any other result type throws
        // ClassCastException.
        showDetail((ListItemDoctortellDetail) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_doctortell_detail);

        BK.bind(this);

        restoreState(savedInstanceState);
        new HeaderView(this).setTitleRes(R.string.text_doctor_tell_01);
        RequestBuilder builder = new RequestBuilder(this, this);
        // getStringExtra returns null when "medicalAdviceId" is absent or not a String. The
        // response's "model" object is parsed as ListItemDoctortellDetail, the type onResult casts
        // to.
        builder.setApi("api.hzpt.advice.information")
                .putParam("source", HospitalConfig.getIdText())
                .putParam("yizhuId", getIntent().getStringExtra("medicalAdviceId"))
                .setObjectParser("model", ListItemDoctortellDetail.class).requestFirstPage();
    }
    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showDetail(ListItemDoctortellDetail result) {

        // The info fields are assigned by PatientDoctorTellDetailActivity$$ViewInjector.inject and
        // must be set before this runs, and result must not be null.
        info1.setText(result.adviceName); // 医嘱名称

        info2.setText(result.openAdviceDate); // 开医嘱时间

        info3.setText(result.closeAdviceDate); // 停医嘱时间

        info4.setText(result.drugName); // 药品名称

        info5.setText(result.openAdviceDoctor); // 开医嘱医生

        info6.setText(result.reviewNurse); // 核对护士

        info7.setText(result.closeAdviceDoctor); // 停医嘱医生

        info8.setText(result.frequency); // 次数

        info9.setText(result.drugDelivery); // 给药途径
    }
}
