/*
 * Shows a plain text question row for both types 0 and 3, putting the model's date and content
 * straight into the two text views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:0,3
 *
 */
class ListItemOnlineTalkAdapter$AskTextViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  TextView time;

  TextView text;

  public ListItemOnlineTalkAdapter$AskTextViewHolder(View view)
  {
    BK.bind(this, view);
  }

  @Override
  public void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
  {
    // Any item that is not an OnlineQuestionDetailModel fails this cast with ClassCastException.
    OnlineQuestionDetailModel detailModel = (OnlineQuestionDetailModel)item;
    bindModel(detailModel, position, adapter);
  }

  public void bindModel(OnlineQuestionDetailModel model, int position, MultiTypeFactoryAdapter adapter)
  {
    this.time.setText(model.date);
    this.text.setText(model.content);
  }
}
