/*
 * Shows a type 7 row with its date and content, and makes the frame open
 * QuestionJydDetailMainActivity with the model's filePath as the "id" extra. The click handler
 * reaches a context only through the static ListItemOnlineTalkAdapter.context, which the adapter's
 * constructor sets, so the activity starts from the most recently built adapter's context.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:7
 *
 */
class ListItemOnlineTalkAdapter$AskHYDViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  LinearLayout askFrame;

  TextView time;

  TextView text;

  public ListItemOnlineTalkAdapter$AskHYDViewHolder(View view)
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
    // A fresh listener replaces the old one on every bind, so a recycled row opens the detail for
    // the model it now shows. model is final so the anonymous class can capture it.
    this.askFrame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ListItemOnlineTalkAdapter.context.startActivity(new Intent(ListItemOnlineTalkAdapter.context, QuestionJydDetailMainActivity.class).putExtra("id", model.filePath));
      }
    });
  }
}
