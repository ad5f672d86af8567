/*
 * List adapter for key–value rows. It supplies the register_return_list_layout row layout and a
 * ViewHolder that FactoryAdapter uses to bind each KeyValueModel.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class RegisterDetailKeyValueAdapter extends FactoryAdapter
{
  public RegisterDetailKeyValueAdapter(Context context, List list)
  {
    super(context, list);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.register_return_list_layout;
  }

  @Override
  protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
  {
    // Each holder receives this adapter and the inflated row view.
    return new RegisterDetailKeyValueAdapter$ViewHolder(this, view);
  }
}
