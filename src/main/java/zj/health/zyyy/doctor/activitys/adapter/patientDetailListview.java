/*
 * List adapter with two row types that share one ViewHolder class. Type 1 uses
 * registration_record_item2, and every other type uses registration_record_item.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class patientDetailListview extends MultiTypeFactoryAdapter
{
/**
 * Static, so all instances share it; it holds the type of the most recent layout request.
 */
private static int lastPosition;

  @Override
  public int getViewTypeCount()
  {
    return 2;
  }

  @Override
  protected int getLayoutId(int type)
  {
	  lastPosition = type;
	  // Example: type 1 gives registration_record_item2, and type 0 gives
	  // registration_record_item.
	  return 1== lastPosition?R.layout.registration_record_item2:R.layout.registration_record_item;
  }

  @Override
  protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type)
  {
      return new patientDetailListview$ViewHolder(view);
  }

  protected patientDetailListview()
  {
    // Passes a null context and a null model list to the base adapter.
    super(null, null);
  }
	
}
