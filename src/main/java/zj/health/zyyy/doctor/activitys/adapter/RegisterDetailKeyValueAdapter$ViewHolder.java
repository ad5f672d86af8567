/*
 * Holds the key and value text views of one key–value row, looked up once in the constructor and
 * refilled from a KeyValueModel on each bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.model.KeyValueModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

class RegisterDetailKeyValueAdapter$ViewHolder
  implements FactoryAdapter.ViewHolderFactory
{
  final RegisterDetailKeyValueAdapter adapter;
  TextView keyView;
  TextView valueView;

  @Override
  public void bind(Object model, int position, FactoryAdapter adapter)
  {
    // The adapter's list must hold only KeyValueModel items, or this cast throws.
    bind((KeyValueModel)model, position, adapter);
  }

  public RegisterDetailKeyValueAdapter$ViewHolder(RegisterDetailKeyValueAdapter adapter, View root)
  {
    this.adapter = adapter;
    // The views are found once per inflated row and reused on every later bind.
    this.keyView = ((TextView)BK.findView(root, R.id.key));
    this.valueView = ((TextView)BK.findView(root, R.id.value));
  }

  public void bind(KeyValueModel model, int position, FactoryAdapter adapter)
  {
    this.keyView.setText(model.key);
    // Both null and empty values take the blank branch. The empty-string test runs first, and
    // equals with a null argument returns false, so no exception is thrown.
    if (("".equals(model.value)) || (model.value == null))
      this.valueView.setText("   ");
    else
    {
      this.valueView.setText(model.value);
    }
  }
}
