/*
 * Runs the form that registers the current patient for a faculty visit. initData fills name,
 * phone, card and sex from AppContext.currentPatient. It attaches one watcher that enables the
 * submit button only while all five text fields are non-empty. Choosing a faculty starts another
 * activity whose result sets facultyId and starts a task for that faculty's times, and the time
 * picker then lists items in a dialog. submit checks the phone, builds a RegisterInfoModel and
 * sends it with RegisterSubmitTask, and onResult closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.model.RegisterInfoModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RegisterFacultyTimeListTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RegisterSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class RegisterInfoActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    Button submitButton;
    RadioButton radio2;
    long facultyId;
    TextView facultyName;
    TextView ghTime;
    EditText phone;
    EditText userName;
    ImageView dateSelect;
    RadioButton radioPm;
    RadioButton radio1;
    /**
     * scheduleType and ghType start as "1" and are kept across recreation together with facultyId.
     */
    String scheduleType = "1";
    String ghType = "1";
    EditText userCard;
    RadioButton radioAm;
    LinearLayout facultyLayout;

    @Override
    public void onResult(Object result) {
        onSubmitSuccess((String) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_register_layout);
        BK.bind(this);
        restoreState(savedInstanceState);

        new HeaderView(this).setTitleRes(R.string.register_memu);
        initData();
    }

    private void showItemsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131231158);
        // Each tap routes back to onClick below with the chosen index.
        builder.setItems(items, this);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the same items array the dialog was built from. Setting the text fires the
        // watcher, which may enable submit.
        ghTime.setText(items[which]);
    }

    private void initData() {
        patientModel = AppContext.currentPatient;
        userName.setText(patientModel.name);
        phone.setText(patientModel.phone);
        userCard.setText(patientModel.treatCard);
        // Any sex value other than "1", including null, checks radio2.
        if ("1".equals(patientModel.sex)) {
            radio1.setChecked(true);
        } else {
            radio2.setChecked(true);
        }
        // One shared watcher on all five fields recomputes the submit button state after every
        // edit.
        facultyName.addTextChangedListener(watcher);
        ghTime.addTextChangedListener(watcher);
        userName.addTextChangedListener(watcher);
        userCard.addTextChangedListener(watcher);
        phone.addTextChangedListener(watcher);
    }

    private CharSequence[] items;

    public void setItems(CharSequence[] items) {
        this.items = items;
    }

    public void getState() {
        // Times only make sense for a chosen faculty, so without one a toast is shown and no
        // dialog opens.
        if (TextUtils.isEmpty(facultyName.getText())) {
            Toaster.showToast(RegisterInfoActivity.this, R.string.have_not_select_faculty);
            return;
        }
        showItemsDialog();
    }

    public void startFacultySelect() {
        Intent intent = new Intent(this, RegisterFirstFacultyActivity.class);
        startActivityForResult(intent, 1001);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, so cancelling leaves the previous faculty in place.
        // A missing faculty_id extra yields 0.
        if (resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("faculty_name");
            facultyId = data.getLongExtra("faculty_id", 0);
            facultyName.setText(name);
            RegisterFacultyTimeListTask task = new RegisterFacultyTimeListTask(this, this);
            task.setFacultyId(facultyId);
            task.requestFirstPage();
        }
    }

    private void restoreState(Bundle bundle) {
        BI.restoreState(this, bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    private final TextWatcher watcher = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable gitDirEditText) {
            // Runs after every change in any watched field, so the button follows the form as it
            // is edited.
            submitButton.setEnabled(isFormFilled());
        }
    };

    final boolean isFormFilled() {
        // Stops at the first empty field. TextUtils.isEmpty treats null and an empty string alike,
        // while whitespace still counts as filled.
        return !TextUtils.isEmpty(facultyName.getText()) && !TextUtils.isEmpty(ghTime.getText())
                && !TextUtils.isEmpty(userName.getText()) && !TextUtils.isEmpty(userCard.getText())
                && !TextUtils.isEmpty(phone.getText());
    }

    public void submit() {

        // An empty or all-blank phone skips the check. Only non-blank text must pass
        // ValidUtils.isValidPhone, which receives the untrimmed string.
        if (phone.getText().toString().trim().length() > 0 && !ValidUtils.isValidPhone(phone.getText().toString())) {
            Toaster.showToast(RegisterInfoActivity.this, R.string.phone_valid);
            return;
        }
        RegisterInfoModel model = new RegisterInfoModel();
        model.zyyyId = patientModel.zyyyId;
        model.facultyId = facultyId;
        // keep only the first ten characters (the date part)
        if (ghTime.getText().toString().trim().length() > 9) {
            model.ghTime = ghTime.getText().toString().substring(0, 10);
        } else {
            model.ghTime = ghTime.getText().toString();
        }
        // Morning maps to "1"; any other state, even with neither radio checked, maps to "2".
        if (radioAm.isChecked()) {
            model.scheduleType = "1";
        } else {
            model.scheduleType = "2";
        }
        model.registerType = "1";
        model.name = userName.getText().toString();
        // radio1 means sex "1" and anything else "2", matching how initData sets the radios.
        if (radio1.isChecked()) {
            model.sex = "1";
        } else {
            model.sex = "2";
        }
        model.phone = phone.getText().toString();
        model.treateCard = userCard.getText().toString();
        // The activity is passed as listener, so onResult then finishes it.
        RegisterSubmitTask task = new RegisterSubmitTask(RegisterInfoActivity.this, RegisterInfoActivity.this);
        task.setRegisterInfo(model);
        task.requestFirstPage();
    }

    public void onSubmitSuccess(String name) {
        finish();
    }

    public MyPatientModel patientModel;
}
