/*
 * Hosts EducationNextClassListFragment and sends the classes the user checks to the patient. The
 * fragment passes each loaded list to onItemsLoaded, which keeps it and may reveal the submit
 * button. submit collects the ids of the checked items from that kept list into a JSON array. It
 * then posts them with EducationSendTask, or shows a toast when none are checked.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class EducationNextClassListActivity extends BaseFragmentActivity {
    Button submitButton;
    String className;
    long classId;
    String isNext;
    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903099);
        restoreState(savedInstanceState);
        BK.bind(this);
        final HeaderView headerView = new HeaderView(this);
        headerView.setTitle(className);
        // Each onCreate, including after recreation, replaces the fragment with a new instance
        // built from the current classId, isNext and patientId.
        showClassList();
    }

    private List items;

    public void onItemsLoaded(List items) {
        // Each call replaces the stored list with the one passed in, and submit reads only this
        // list.
        this.items = items;
        // Only the first item with is_next "0" changes the submit button
        for(int i=0;i<items.size();i++){
            // A single item with is_next "0" is enough to show the submit button, and the loop
            // stops at that item.
            if("0".equals(((ListItemEducationClass)items.get(i)).isNext)){
                ViewUtils.setGone(submitButton,false);
                break;
            }
        }
    }

    private JSONArray selectedIds = new JSONArray();

    private void showClassList() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, EducationNextClassListFragment.newInstance(classId, isNext, patientId))
                .commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void onError(String s) {
        // An error opens MyPatientMainActivity instead of finishing this screen.
        ActivityUtils.startActivity(this, MyPatientMainActivity.class);
    }

    public void submit() {
        // A fresh array each time, so ids from an earlier submit are not sent again.
        selectedIds = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemEducationClass) items.get(i)).checked) {
                selectedIds.put(((ListItemEducationClass) items.get(i)).id);
            }
        }
        // An empty selection never reaches EducationSendTask; only the toast is shown.
        if (selectedIds.length() == 0) {
            Toaster.showToast(this, 2131231177);
        } else {
            new EducationSendTask(this, this).withIdAndList(patientId, selectedIds).requestFirstPage();
        }
    }
}
