/*
 * Shows a type 8 row with its date and content, and makes the frame open
 * QuestionJcdDetailMainActivity with the model's filePath as the "id" extra. The context used to
 * start it is the static ListItemOnlineTalkAdapter.context, so an adapter must have been
 * constructed before any tap.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:8
 *
 */
class ListItemOnlineTalkAdapter$AskJCDViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  LinearLayout askFrame;

  TextView time;

  TextView text;

  public ListItemOnlineTalkAdapter$AskJCDViewHolder(View view)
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

  public void bindModel(final OnlineQuestionDetailModel model, int position, MultiTypeFactoryAdapter adapter)
  {
    this.time.setText(model.date);
    this.text.setText(model.content);
    // A new listener replaces the previous one on each bind, so a reused row always opens the
    // detail for its current model. model is final for capture by the anonymous class.
    this.askFrame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ListItemOnlineTalkAdapter.context.startActivity(new Intent(ListItemOnlineTalkAdapter.context, QuestionJcdDetailMainActivity.class).putExtra("id", model.filePath));
      }
    });
  }
}
