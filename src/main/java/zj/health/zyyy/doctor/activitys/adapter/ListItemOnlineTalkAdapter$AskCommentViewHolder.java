/*
 * Shows a type 2 comment row: the model's content as text and its score as the rating.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:2
 *
 */
class ListItemOnlineTalkAdapter$AskCommentViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  RatingBar ratingBar;

  TextView text;

  public ListItemOnlineTalkAdapter$AskCommentViewHolder(View view)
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
    // Unlike the other rows, this one shows no date.
    this.text.setText(model.content);
    this.ratingBar.setRating(model.score);
  }
}
