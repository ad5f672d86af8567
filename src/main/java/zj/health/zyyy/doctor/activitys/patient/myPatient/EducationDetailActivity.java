/*
 * Shows one education item for a patient. It loads the item's content with
 * EducationNextDetailTask, and onResult puts it into the text view. submit sends this one item to
 * the patient with EducationSendTask. create opens MyEducationEditActivity with the loaded content
 * and title, and any error finishes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationNextDetailTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class EducationDetailActivity extends BaseLoadingActivity {
    long educationId;
    String isNext;
    String title;
    long patientId;
    String content;
    TextView contentView;
    TextView titleView;
    Button createButton;

    @Override
    public void onResult(Object result) {
        // The cast assumes the task delivers a ListItemEducationClass; any other result throws
        // ClassCastException.
        showDetail((ListItemEducationClass) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903182);
        // restoreState runs before title is read below, so any value it restores is the one
        // displayed.
        restoreState(savedInstanceState);
        BK.bind(this);
        titleView.setText(title);
        createButton.setBackgroundResource(2130837689);
        createButton.setText(2131231174);
        loadNextDetail();
    }

    private void loadNextDetail() {
        // Requests the item for educationId and isNext; the content arrives later through
        // onResult, so the text view is empty until then.
        new EducationNextDetailTask(this, this).setIdAndNext(educationId, isNext).requestFirstPage();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    public void back() {
        finish();
    }

    public void create() {
        // Passes id -2 with the current content, title and patient id; content holds whatever
        // showDetail last stored.
        startActivity(new Intent(this, MyEducationEditActivity.class).putExtra("id", -2l).putExtra("content", content).putExtra("title", title).putExtra("patient_id", patientId));
    }
    Button submitButton;
    public void submit(){
        JSONArray array = new JSONArray();
        // The array is new on every call and holds just this id, so submit always sends exactly
        // one item.
        array.put(educationId);
        new EducationSendTask(this, this).withIdAndList(patientId, array).requestFirstPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showDetail(ListItemEducationClass result) {
        // Keeping the text in a field lets create() and the saved state reuse it without a reload.
        content = result.content;
        contentView.setText(result.content);
    }

    public void onError(String s) {
        finish();
    }
}
