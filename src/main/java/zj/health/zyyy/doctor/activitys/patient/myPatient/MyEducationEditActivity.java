/*
 * Screen for writing a titled education text for a patient, either as a new entry or as an edit of
 * an existing one. onCreate restores saved state, binds the views and fills the header and fields
 * from title and content. submit sends the typed text through EducationEditTask. onResult then
 * either opens the class list or returns the saved item to the caller.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationEditTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class MyEducationEditActivity extends BaseLoadingActivity {

    String content;
    String title;
    long patientId;
    // -1 and -2 mark a new entry; after saving, -2 opens the class list
    long id;


    Button submitButton;

    EditText contentEdit;

    EditText titleEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_education_edit_activity);
        // This runs before initHeader, which reads id, title and content.
        restoreState(savedInstanceState);
        BK.bind(this);
        initHeader();
    }

    public void submit() {
        // Any id other than these two is sent with the text, so the task targets that existing
        // entry.
        if(id == -1 || id == -2){
            new EducationEditTask(this, this).setNameContent(titleEdit.getText().toString(), contentEdit.getText().toString()).requestFirstPage();
        }else {
            new EducationEditTask(this, this).setIdNameContent(id, titleEdit.getText().toString(), contentEdit.getText().toString()).requestFirstPage();
        }
    }

    private void initHeader() {
        // Only -1 shows the fixed header text and leaves the title field empty; -2 and real ids
        // show the passed title in the header and prefill the field.
        if(id == -1){
            HeaderView headerView = new HeaderView(this);
            headerView.setTitleRes(R.string.mypatient_education_editv);
        }else {
            HeaderView headerView = new HeaderView(this);
            headerView.setTitle(title);
            titleEdit.setText(title);
        }
        contentEdit.setText(content);
    }

    private void restoreState(Bundle bundle) {
        BI.restoreState(this, bundle);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void onResult(Object object) {
        // The task result must be a ListItemEducationClass, or the cast throws ClassCastException.
        showResult((ListItemEducationClass) object);
    }

    public void showResult(ListItemEducationClass item){
        if (id == -2) {
            startActivity(new Intent(this, MyEducationClassListActivity.class)
                    .putExtra("patient_id", patientId)
            );
            finish();
        }else {
            // Other ids return the saved item's id, name and content to the caller with RESULT_OK;
            // in the -2 branch the item is not used.
            Intent intent = new Intent();
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            intent.putExtra("content", item.content);
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
}
