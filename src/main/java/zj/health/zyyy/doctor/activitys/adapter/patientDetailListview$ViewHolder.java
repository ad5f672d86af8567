/*
 * Row holder for patientDetailListview. Its constructor attaches the row's views to its fields
 * through BK.bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

class patientDetailListview$ViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{
  /**
   * Assigned by the view injector's inject and set to null by its reset.
   */
  TextView textView;

  @Override
  public void bind(Object model, int position, MultiTypeFactoryAdapter adapter)
  {
    // Any model that is not a PatientBedModel throws ClassCastException here.
    bind((PatientBedModel)model, position, adapter);
  }

  public patientDetailListview$ViewHolder(View root)
  {
    BK.bind(this, root);
  }

  public void bind(PatientBedModel model, int position, MultiTypeFactoryAdapter adapter)
  {
  }
}
