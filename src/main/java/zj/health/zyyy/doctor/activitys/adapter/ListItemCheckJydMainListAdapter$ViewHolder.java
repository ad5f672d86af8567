/*
 * Holds one result row's views and fills them from a ListItemJydModel. The unit and the reference
 * range are formatted through string resources read from ListItemCheckJydMainListAdapter's static
 * context. An adapter must therefore have been constructed before any bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.check.model.ListItemJydModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemCheckJydMainListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    
    ImageView resultState;
    TextView itemName;
    TextView resultData;
    TextView refRange;
    TextView resultUnit;

    public ListItemCheckJydMainListAdapter$ViewHolder(View row)
    {
      BK.bind(this, row);
    }

    /**
     * Spaces are stripped from resultState before each comparison, so " + " still matches +.
     * resultState must not be null, since replace is called on it.
     */
    public void bindJyd(ListItemJydModel item, int position, FactoryAdapter factoryAdapter) {
      itemName.setText(item.itemName);
      resultData.setText(item.resultData);
      resultUnit.setText(ListItemCheckJydMainListAdapter.context.getString(2131231004, item.resultUnit));
      // The range argument is low, a dash, then high, so refRangeLow 3.5 and refRangeHigh 5.5 give
      // 3.5-5.5.
      refRange.setText(ListItemCheckJydMainListAdapter.context.getString(2131231003, item.refRangeLow+"-"+item.refRangeHigh));
      // state marker: down, up, negative or positive result
      if("\u2193".equals(item.resultState.replace(" ", ""))) {
        resultState.setImageResource(2130837814);
      }else if("\u2191".equals(item.resultState.replace(" ", ""))) {
        resultState.setImageResource(2130837813);
      }else if("-".equals(item.resultState.replace(" ", ""))) {
        resultState.setImageResource(2130837812);
      }else if("+".equals(item.resultState.replace(" ", ""))) {
        resultState.setImageResource(2130837811);
      }else{
        // Any other state clears whatever marker an earlier bind of this holder set.
        resultState.setImageDrawable(null);
      }
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter factoryAdapter)
    {
      bindJyd((ListItemJydModel)item, position, factoryAdapter);
    }
  }
