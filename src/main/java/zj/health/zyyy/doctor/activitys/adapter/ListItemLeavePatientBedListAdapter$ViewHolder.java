/*
 * Row holder for the leave-bed patient list: bindData writes the bed number and name and shows one
 * of the two sex icons. It also builds the diagnosis and admission-date lines, each as a
 * string-resource prefix followed by the value and styled with a TextAppearanceSpan. The photo
 * field is held but not written here.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

/**
 * 医生工作站 我的离床病人
 */

class ListItemLeavePatientBedListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    public ListItemLeavePatientBedListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter) {
        bindData((PatientBedModel) obj, i, factoryadapter);
    }

    public void bindData(PatientBedModel patientBedModel, int i, FactoryAdapter factoryadapter) {
        // Only positions 0 and 1 set a bed-number background; for other positions the view keeps
        // whatever background it already had.
        if (i == 0)
            bedNo.setBackgroundResource(2130837893);
        else if (i == 1)
            bedNo.setBackgroundResource(2130837894);
        bedNo.setText(patientBedModel.bedNo);
        name.setText(patientBedModel.name);
        // sex must be non-null; only "1" shows the male icon. The other icon is hidden.
        if (patientBedModel.sex.equals("1")) {
            sexMan.setVisibility(View.VISIBLE);
            sexWomen.setVisibility(View.GONE);
        } else {
            sexWomen.setVisibility(View.VISIBLE);
            sexMan.setVisibility(View.GONE);
        }
        // the text appearance applies from index 5 to the end
        String s = (new StringBuilder(AppContext.getInstance().getString(2131231082))).append(patientBedModel.diagnosis).toString();
        SpannableString spannablestring = new SpannableString(s);
        // The combined string must be at least 5 characters long, or setSpan throws
        // IndexOutOfBoundsException; a null diagnosis is appended as the text "null".
        spannablestring.setSpan(new TextAppearanceSpan(AppContext.getInstance(), 2131361825), 5, s.length(), 33);
        // The admission-date line is built the same way, with its own prefix resource and the same
        // span range.
        String s1 = (new StringBuilder(AppContext.getInstance().getString(2131231081))).append(patientBedModel.admissionDate).toString();
        SpannableString spannablestring1 = new SpannableString(s1);
        spannablestring1.setSpan(new TextAppearanceSpan(AppContext.getInstance(), 2131361825), 5, s1.length(), 33);
        admissDate.setText(spannablestring1);
        diagName.setText(spannablestring);
    }

    TextView bedNo;
    TextView name;
    ImageView sexMan;
    ImageView sexWomen;
    ImageView photo;
    TextView admissDate;
    TextView diagName;
}
