/*
 * Fills a sent message row from a MessagesSentDB record, showing accept_names as the title, the
 * result of getShowTime as the date, and the content, with the icon's visibility taken from the
 * enable flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsMessagesListAdapter$ViewHolder
  extends FactoryAdapter.ViewHolderFactoryAdapter
{

  ImageView icon;
  TextView titleText;
  TextView dateText;
  TextView contentText;

  @Override
  public void bind(Object object, int position, FactoryAdapter factoryAdapter)
  {
    bindModel((MessagesSentDB)object, position, factoryAdapter);
  }

  public ListItemNewsMessagesListAdapter$ViewHolder(View view)
  {
    BK.bind(this, view);
  }

  public void bindModel(MessagesSentDB model, int index, FactoryAdapter fa)
  {
    this.titleText.setText(model.accept_names);
    // Here the date comes from a method, getShowTime, rather than from a field as in the
    // discussion group row.
    this.dateText.setText(model.getShowTime());
    this.contentText.setText(model.content);

    // Values other than "1" and "0" leave the icon's visibility as it was.
    if (model.enable.equals("1")) {
      ViewUtils.setInvisible(this.icon, false);
    } else if (model.enable.equals("0")) {
      ViewUtils.setInvisible(this.icon, true);
    }
  }
}
