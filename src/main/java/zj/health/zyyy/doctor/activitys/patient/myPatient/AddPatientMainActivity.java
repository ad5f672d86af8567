/*
 * A screen that sets its layout and header title and has one action: openSendActivity, reached
 * through the click listener bound to it, starts AddPatientCodeSendActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

public class AddPatientMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903167);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231128);
    }

    public void openSendActivity() {
        startActivity(new Intent(this, AddPatientCodeSendActivity.class));
    }

}
