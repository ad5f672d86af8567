/*
 * Bed detail screen titled with the room name. onCreate binds views, restores saved state and sets
 * the header title from roomName. onResult casts the loaded value to PatientBedModel and passes it
 * to showBedDetail.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.widget.Button;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 某个病房的某张床的病人详情
 */
public class PatientBedDetailActivity extends BaseLoadingActivity {

    String roomName;
    String ward;

    Button patientOutButton;
    Button patientOnButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient_room_bed_detail);
        BK.bind(this);

        // Restoring before the header is built lets a recreated activity title itself with the
        // saved roomName.
        restoreState(savedInstanceState);

        HeaderView hv = new HeaderView(this);
        hv.setTitle(roomName);

        setMode(1);

    }


    @Override
    public void onResult(Object value) {
        // A result of any other type throws ClassCastException.
        PatientBedModel bedModel = (PatientBedModel) value;
        showBedDetail(bedModel);
    }

    public void showBedDetail(PatientBedModel bedModel) {}

    private void setMode(int mode) {

    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveState(this, outState);
    }

}
