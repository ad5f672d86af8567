/*
 * Holds one question row's views and fills them from a ListItemQuestion. The user name goes into
 * phoneView, content and date go into their text views, and the status chooses the status image.
 * bind casts each item, so the data must hold only ListItemQuestion objects.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemAskOnlineQuestionListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    
    TextView phoneView;
    TextView contentView;
    TextView timeView;
    ImageView statusView;

    public ListItemAskOnlineQuestionListAdapter$ViewHolder(View row)
    {
      BK.bind(this, row);
    }

    public void bindQuestion(ListItemQuestion item, int position, FactoryAdapter factoryAdapter) {
      phoneView.setText(item.userName);
      contentView.setText(item.content);
      timeView.setText(item.date);
      // status must not be null, since equals is called on it. "0" and "2" each pick their own
      // image, and any other value, such as "1", falls to the last one.
      if(item.status.equals("0")) {
        statusView.setImageResource(2130837864);
      }else if(item.status.equals("2")) {
        statusView.setImageResource(2130837865);
      }else {
        statusView.setImageResource(2130837866);
      }
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter factoryAdapter)
    {
      bindQuestion((ListItemQuestion)item, position, factoryAdapter);
    }
  }
