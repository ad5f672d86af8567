/*
 * Fills a discussion group row from a DiscussionGroupDB record: accept_names as the title, then
 * the date and content, and sets the icon's visibility from the enable flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsDiscussionGroupListAdapter$ViewHolder
  extends FactoryAdapter.ViewHolderFactoryAdapter
{

  ImageView icon;
  TextView titleText;
  TextView dateText;
  TextView contentText;

  public ListItemNewsDiscussionGroupListAdapter$ViewHolder(View view)
  {
    BK.bind(this, view);
  }

  public void bindModel(DiscussionGroupDB model, int index, FactoryAdapter fa)
  {
    this.titleText.setText(model.accept_names);
    this.dateText.setText(model.date);
    this.contentText.setText(model.content);

    // Only "1" and "0" change the icon; for any other enable value the icon keeps its current
    // visibility.
    if (model.enable.equals("1")) {
      ViewUtils.setInvisible(this.icon, false);
    } else if (model.enable.equals("0")) {
      ViewUtils.setInvisible(this.icon, true);
    }
  }

  @Override
  public void bind(Object object, int position, FactoryAdapter factoryAdapter)
  {
    bindModel((DiscussionGroupDB)object, position, factoryAdapter);
  }
}
