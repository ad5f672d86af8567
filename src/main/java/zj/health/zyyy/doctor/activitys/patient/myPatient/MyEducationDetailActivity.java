/*
 * Shows one education class, with its name in the header and its content in text_view. Submit
 * wraps the class id in a one-element JSON array and sends it with patient_id through
 * EducationSendTask, and onSubmitSuccess then closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class MyEducationDetailActivity extends BaseLoadingActivity {
    long patient_id;
    String name;
    String content;
    long id;

    Button submit;
    TextView text_view;

    public void onEducationLoaded(ListItemEducationClass item) {

    }

    @Override
    public void onResult(Object result) {
        onEducationLoaded((ListItemEducationClass) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903181);
        injectExtras(savedInstanceState);
        BK.bind(this);
        // name must already be set here, because it becomes the header title.
        new HeaderView(this).setTitle(name);
        showContent();
    }

    public void back() {
        finish();
    }

    public void submit() {
        JSONArray array = new JSONArray();
        // The long id becomes the only element, so id 42 gives [42].
        array.put(id);
        new EducationSendTask(this, this).withIdAndList(patient_id, array).requestFirstPage();
    }

    private void showContent() {
        text_view.setText(content);
    }

    private void injectExtras(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * Runs after a successful send and closes the screen without setting a result.
     */
    public void onSubmitSuccess(String s) {
        finish();
    }
}
