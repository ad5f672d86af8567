/*
 * Grid cell holder for patient pictures. The constructor binds the date and photo views from the
 * cell. bind casts each item to PatientFileModel, sets the creation time as text and passes the
 * file's path to the image view with options built for it.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class GridItemPatientPictureListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView dateView;

        NetworkedCacheableImageView photoView;

        public GridItemPatientPictureListAdapter$ViewHolder(View itemView) {
            BK.bind(this, itemView);
        }

        @Override
        public void bind(Object obj, int position, FactoryAdapter adapter) {
            bindModel((PatientFileModel) obj, position, adapter);
        }

        public void bindModel(PatientFileModel model, int position, FactoryAdapter adapter) {
            dateView.setText(model.createTime);
            // A new options object is made on every bind, tied to this holder's photoView.
            PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
            options.c(80).d(80).a(2130837580);
            photoView.a(model.path, options, null);
        }
}
