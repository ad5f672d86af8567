/*
 * Holds the views of one category row and fills them from a CategorySpiritModel when the adapter
 * binds a position.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

class ListItemCategorySpiritListAdapter$ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
  ImageView icon;
  TextView keyText;

  public ListItemCategorySpiritListAdapter$ViewHolder(View view) {
    BK.bind(this, view);
  }

  /**
   * Casts the list item to CategorySpiritModel, so the adapter's list must hold only that type.
   */
  @Override
  public void bind(Object object, int position, MultiTypeFactoryAdapter adapter) {
    bindModel((CategorySpiritModel)object, position, adapter);
  }

  public void bindModel(CategorySpiritModel model, int position, MultiTypeFactoryAdapter adapter) {
    // Only the name is shown; the icon and the position and adapter arguments are left untouched.
    this.keyText.setText(model.name);
  }
}
