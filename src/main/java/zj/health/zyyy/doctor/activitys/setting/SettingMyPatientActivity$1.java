/*
 * Item click listener that records the tapped item as the current choice. It writes the choice
 * into the activity's patientId and patientName, enables submit and redraws the list.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.model.ListItemClassModel;

class SettingMyPatientActivity$1 implements AdapterView.OnItemClickListener {
    final SettingMyPatientActivity activity;
    private final ArrayList data;

    SettingMyPatientActivity$1(SettingMyPatientActivity activity, ArrayList data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemClassModel model = (ListItemClassModel) data.get(position);
        // Every item's flag is set to the chosen classId. The flag == classId test in
        // onPatientsLoaded therefore matches the tapped item and any item with the same classId.
        for (int i = 0; i < data.size(); i++) {
            ((ListItemClassModel) data.get(i)).flag = model.classId;
        }
        activity.patientId = model.classId;
        activity.patientName = model.className;
        activity.submitButton.setEnabled(true);
        // Redraws the rows so they show the updated flags.
        activity.adapter.notifyDataSetChanged();
    }
}
