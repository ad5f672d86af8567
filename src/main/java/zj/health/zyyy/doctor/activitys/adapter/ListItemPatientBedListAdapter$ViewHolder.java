/*
 * Fills one bed-list row from a PatientBedModel. bind casts the model it is given and passes it to
 * bindPatientBed. That method writes bed number, name, age, admission date and diagnosis into the
 * text views and shows exactly one of the two sex icons.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientBedListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    ImageView sexWomen;

    TextView admissDate;

    ImageView sexMan;

    TextView name;

    TextView age;

    TextView bedNo;

    TextView diagName;

    @Override
    public void bind(Object model, int position, FactoryAdapter adapter) {
        bindPatientBed((PatientBedModel) model, position, adapter);
    }

    public ListItemPatientBedListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindPatientBed(PatientBedModel model, int position, FactoryAdapter adapter) {
        // Bed and age get a Chinese suffix, so bedNo "12" and age "45" show as "12床" and "45岁".
        bedNo.setText(model.bedNo + "床");
        name.setText(model.name);
        // Only sex "1" shows the male icon and any other value shows the female one; sex must not
        // be null because equals is called on it.
        if (model.sex.equals("1")) {
            sexMan.setVisibility(View.VISIBLE);
            sexWomen.setVisibility(View.GONE);
        } else {
            sexWomen.setVisibility(View.VISIBLE);
            sexMan.setVisibility(View.GONE);
        }
        age.setText(model.age + "岁");
        admissDate.setText(model.admissionDate);
        // The diagnosis text is prefixed with the admission-diagnosis label.
        diagName.setText("入院诊断：" + model.diagnosis);
    }
}
