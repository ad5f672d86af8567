/*
 * Pre-fills a patient form from AppContext.currentPatient and passes the edited values on to
 * AppiontmentBedInfoActivity. fillFields attaches the shared watcher to the four text fields
 * before setting their text. Each setText therefore re-runs isFormFilled, so the submit button's
 * enabled state matches the pre-filled data. Clicking submit calls openInfoActivity, which sends
 * five values as extras.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

public class AppiontmentBedMainActivity extends BaseActivity {

    EditText nameEdit;
    RadioButton maleRadio;
    EditText treatmentCardEdit;
    EditText idCardEdit;
    RadioButton femaleRadio;
    EditText ageEdit;

    Button submitButton;

    public MyPatientModel patientModel;


    /**
     * Shared by all four text fields; any edit recomputes whether every one of them is non-empty.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903171);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231160);
        fillFields();
    }

    private void fillFields() {
        // Read once here; a later reassignment of AppContext.currentPatient is not seen by this
        // screen.
        patientModel = AppContext.currentPatient;
        nameEdit.addTextChangedListener(textWatcher);
        ageEdit.addTextChangedListener(textWatcher);
        treatmentCardEdit.addTextChangedListener(textWatcher);
        idCardEdit.addTextChangedListener(textWatcher);

        nameEdit.setText(patientModel.name);
        ageEdit.setText(patientModel.age + "");
        treatmentCardEdit.setText(patientModel.treatCard);
        idCardEdit.setText(patientModel.idCard);
        // Only the string "1" selects male; any other value, including null, checks the female
        // button.
        if ("1".equals(patientModel.sex)) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }
    }

    final boolean isFormFilled() {
        // Only non-emptiness of the four text fields is checked; the radio buttons are not part of
        // the rule.
        return !(TextUtils.isEmpty(nameEdit.getText()) || TextUtils.isEmpty(ageEdit.getText())
                || TextUtils.isEmpty(treatmentCardEdit.getText()) || TextUtils.isEmpty(idCardEdit.getText()));
    }

    public void openInfoActivity() {
        // Age is parsed into a long extra, and sex goes back as "1" when maleRadio is checked and
        // "2" otherwise. For example, a patient loaded with sex "1" and left unchanged is sent as
        // "1".
        startActivity(new Intent(this, AppiontmentBedInfoActivity.class)
                .putExtra("name", nameEdit.getText().toString())
                .putExtra("age", Long.parseLong(ageEdit.getText().toString()))
                .putExtra("treate_card", treatmentCardEdit.getText().toString())
                .putExtra("id_card", idCardEdit.getText().toString())
                .putExtra("sex", maleRadio.isChecked() ? "1" : "2"));
    }

}
