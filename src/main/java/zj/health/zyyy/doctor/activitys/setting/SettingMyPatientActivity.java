/*
 * Screen for picking one item from a list that MyPatientGetTask loads, then saving that choice.
 * onCreate binds the views and starts the load. onResult casts the result to ArrayList and passes
 * it to onPatientsLoaded, which fills the list, restores the current choice and sets the item
 * click listener. submit sends MyPatientSettingTask with patientId. onSaved stores "flag" as "1"
 * with the chosen name, sets RESULT_OK and finishes.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemUserMyPatientSettingListAdapter;
import zj.health.zyyy.doctor.activitys.setting.task.MyPatientGetTask;
import zj.health.zyyy.doctor.activitys.setting.task.MyPatientSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.model.ListItemClassModel;

@SuppressLint("HandlerLeak")
public class SettingMyPatientActivity extends BaseLoadingActivity {

    ListItemUserMyPatientSettingListAdapter adapter;

    /**
     * Id of the chosen item. It is set from the loaded data, by item clicks and by the saved-state
     * helper.
     */
    long patientId;

    String patientName;

    Button submitButton;

    @Override
    public void onResult(Object object) {
        onPatientsLoaded((ArrayList) object);
    }

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903192);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231150);
        loadPatients();
    }


    public void submit() {
        new MyPatientSettingTask(SettingMyPatientActivity.this, SettingMyPatientActivity.this).setDiseaseId(patientId).requestFirstPage();
    }

    public void onPatientsLoaded(final ArrayList data) {
        if (data != null && data.size() > 0) {
            // The first item's flag is read as the current choice. A flag of -1 leaves the button
            // in its layout state. Example: a flag of 7 sets patientId to 7 and enables submit.
            patientId = ((ListItemClassModel) data.get(0)).flag;
            if (patientId != -1) {
                submitButton.setEnabled(true);
            }
            for (int j = 0; j < data.size(); j++) {
                // The name comes from an item whose classId equals its flag. If several items
                // match, the last one wins.
                if (((ListItemClassModel) data.get(j)).flag == ((ListItemClassModel) data.get(j)).classId) {
                    patientName = ((ListItemClassModel) data.get(j)).className;
                }
            }
        }
        // This runs even for null or empty data, so the list always gets an adapter and a click
        // listener.
        adapter = new ListItemUserMyPatientSettingListAdapter(this, data);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new SettingMyPatientActivity$1(this, data));

    }

    private void loadPatients() {
        new MyPatientGetTask(SettingMyPatientActivity.this, SettingMyPatientActivity.this).requestFirstPage();
    }

    public void onSaved(String response) {
        AppConfig config = AppConfig.getInstance(this);
        config.putSecureValue("flag", "1");
        // Stores the name from the loaded data or from the most recent click, whichever happened
        // last.
        config.putSecureValue("chronic_name", patientName);
        setResult(RESULT_OK);
        finish();
    }
}
