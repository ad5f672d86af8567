/*
 * Holds the text view of one position row and styles it from a ListItemPosition. The text is the
 * item's position string, the background follows the row index, and the selected state follows
 * item.selected. bind casts the item, so every entry must be a ListItemPosition.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemAskOnlinePoistionListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    
    TextView positionView;

    public ListItemAskOnlinePoistionListAdapter$ViewHolder(View row)
    {
      BK.bind(this, row);
    }

    /**
     * Rows 0 to 2 get the first background, 3 to 5 the second, and 6 onward the third. For
     * example, row 4 fails position < 3, passes 2 < 4 < 6 and gets the second.
     */
    public void bindPosition(ListItemPosition item, int position, FactoryAdapter factoryAdapter) {
      positionView.setText(item.position);
      // background depends on the row's place in the list
      if(position < 3) {
        positionView.setBackgroundResource(2130837723);
      }else if(position > 2 && position < 6) {
        positionView.setBackgroundResource(2130837724);
      }else {
        positionView.setBackgroundResource(2130837725);
      }
      if(item.selected) {
        positionView.setSelected(true);
      }else {
        positionView.setSelected(false);
      }
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter factoryAdapter)
    {
      bindPosition((ListItemPosition)item, position, factoryAdapter);
    }
  }
