/*
 * Shows one drug's details in seven text fields. onCreate sets the header title from the Intent's
 * name extra, then starts a Hospital7DrugDetailTask for the id extra. onResult takes the result,
 * casts it and passes it to showDetail.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.drug.model.Hospital7DetailModel;
import zj.health.zyyy.doctor.activitys.drug.task.Hospital7DrugDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class Hospital7DrugDetail extends BaseLoadingActivity {

    TextView seventhText;
    TextView fifthText;
    TextView thirdText;
    TextView firstText;
    TextView secondText;
    TextView sixthText;
    TextView fourthText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hospital7_drug_detail);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getIntent().getStringExtra("name"));

        BK.bind(this);

        // The id extra defaults to 0 when absent; the class id is set on the task before
        // requestFirstPage sends the request.
        new Hospital7DrugDetailTask(this, this).setClassId(getIntent().getIntExtra("id", 0)).requestFirstPage();
    }

    public void showDetail(Hospital7DetailModel drugDetail) {
        firstText.setText(drugDetail.name);
        secondText.setText(drugDetail.alias);
        thirdText.setText(drugDetail.drugUse);
        fourthText.setText(drugDetail.content);
        fifthText.setText(drugDetail.badEffect);
        sixthText.setText(drugDetail.notes);
        seventhText.setText(drugDetail.standard);
    }

    @Override
    public void onResult(Object result) {
        // result must be a Hospital7DetailModel, otherwise the cast throws ClassCastException.
        showDetail((Hospital7DetailModel) result);
    }
}
