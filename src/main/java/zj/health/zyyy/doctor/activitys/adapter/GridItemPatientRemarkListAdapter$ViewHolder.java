/*
 * Holds one grid row's photo and date views and fills them from a PatientFileModel. The
 * constructor hands the holder and its row to BK.bind. bind overrides the base holder's method,
 * casts the item and passes it to bindPatientFile. bindPatientFile sets the date text and passes
 * item.path to the photo view.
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

class GridItemPatientRemarkListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    
    NetworkedCacheableImageView photo;
    TextView date;

    public GridItemPatientRemarkListAdapter$ViewHolder(View row)
    {
      BK.bind(this, row);
    }

    public void bindPatientFile(PatientFileModel item, int position, FactoryAdapter factoryAdapter) {
      this.date.setText(item.createTime);
      PicassoBitmapOptions options = new PicassoBitmapOptions(this.photo);
      options.c(80).d(80).a(2130837580);
      this.photo.a(item.path, options, null);
    }

    /**
     * Every item in the adapter's data must be a PatientFileModel, or this cast throws
     * ClassCastException.
     */
    @Override
    public void bind(Object item, int position, FactoryAdapter factoryAdapter)
    {
      bindPatientFile((PatientFileModel)item, position, factoryAdapter);
    }
  }
