/*
 * Collects a patient's disease history, physical check and assistant check text, and keeps the
 * submit button enabled only while all three are non-empty. On submit it sends the text plus two
 * image arrays through PatientCheckSubmitTask. The task's result comes back through onResult,
 * which picks the next screen from fromType. Patient id, name, source type and the image arrays
 * are static, so every instance shares them and they keep their values until reassigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;

public class PatientCheckSendActivity extends BaseLoadingActivity {

    public static long patientId;
    public static int fromType;
    public static String patientName;
    Button submitButton;
    EditText diseaseHistoryInput;
    EditText assistantCheckInput;
    EditText physicalCheckInput;

    /**
     * Created once when the class loads, so the same arrays are sent by every submission unless
     * reassigned.
     */
    public static  JSONArray physicalImages = new JSONArray();
    public static  JSONArray assistantImages = new JSONArray();

    /**
     * One watcher serves all three inputs, so a change in any of them re-evaluates the whole form.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    @Override
    public void onResult(Object obj) {
        navigateAfterResult((String) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patients_check_send);
        restoreState(savedInstanceState);
        BK.bind(this);
        HeaderView header = new HeaderView(this);
        header.setTitleRes(R.string.patient_send_submit);
        diseaseHistoryInput.addTextChangedListener(textWatcher);
        physicalCheckInput.addTextChangedListener(textWatcher);
        assistantCheckInput.addTextChangedListener(textWatcher);
    }
    private void restoreState(Bundle icicle) {
        BI.restoreState(this, icicle);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
    /**
     * For example, history "cough", physical "" and assistant "x-ray" gives false, so the button
     * stays disabled until the physical field has text.
     */
    final boolean isFormFilled(){
        return  !TextUtils.isEmpty(diseaseHistoryInput.getText()) && !TextUtils.isEmpty(physicalCheckInput.getText())
                && !TextUtils.isEmpty(assistantCheckInput.getText());
    }
    public void getState(){
        new PatientCheckSubmitTask(this,this).setCheckData(patientId, patientName,diseaseHistoryInput.getText().toString(),
                physicalCheckInput.getText().toString(), assistantCheckInput.getText().toString(),physicalImages,assistantImages).requestFirstPage();
    }

    public void navigateAfterResult(String obj){
        // fromType 0 opens HomeActivity and 1 opens MyPatientMainActivity; any other value leaves
        // the user on this screen. The result string is not used.
        if (fromType == 0){
            ActivityUtils.startActivity(this,HomeActivity.class);
        } else if (fromType == 1) {
            ActivityUtils.startActivity(this,MyPatientMainActivity.class);
        }
    }
}
