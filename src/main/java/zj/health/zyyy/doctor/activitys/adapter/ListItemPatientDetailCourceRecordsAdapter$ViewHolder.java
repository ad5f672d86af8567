/*
 * Shows one course-record row: bind casts the object to ListItemCourserecord, and bindRecord
 * copies its course name, writing doctor and write time into the title, name and date views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCourserecord;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientDetailCourceRecordsAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView title;

    TextView date;

    TextView name;

    @Override
    public void bind(Object courserecord, int position, FactoryAdapter adapter) {
        bindRecord((ListItemCourserecord) courserecord, position, adapter);
    }

    public ListItemPatientDetailCourceRecordsAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindRecord(ListItemCourserecord courserecord, int position, FactoryAdapter adapter) {
        // Values are passed to setText as they are, with no formatting or prefixes.
        title.setText(courserecord.courseName);
        name.setText(courserecord.writeDoctor);
        date.setText(courserecord.writeTime);
    }
}
