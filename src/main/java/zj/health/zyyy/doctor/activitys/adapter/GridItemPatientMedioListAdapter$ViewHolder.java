/*
 * Grid cell holder for patient files: the constructor binds the date and time views from the cell,
 * and bind casts each item to PatientFileModel to fill them.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class GridItemPatientMedioListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView dateView;
        TextView timeView;

        public GridItemPatientMedioListAdapter$ViewHolder(View itemView) {
            BK.bind(this, itemView);
        }

        @Override
        public void bind(Object obj, int position, FactoryAdapter adapter) {
            bindModel((PatientFileModel) obj, position, adapter);
        }

        public void bindModel(PatientFileModel model, int position, FactoryAdapter adapter) {
            dateView.setText(model.createTime);
            // The field named timeView shows the file's size, not a time.
            timeView.setText(model.size);
        }
}
