/*
 * Fills an answer-text row, used for types 4 and 5, from an OnlineQuestionDetailModel. The date
 * goes into the time view. The text view gets the model's content, or for type 5 a fixed string
 * resource drawn in a color read once at construction.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:4;5 answer text
 *
 */
class ListItemOnlineTalkAdapter$AnswerTextViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  TextView text;

  TextView time;
  /**
   * Resolved once in the constructor from the view's resources, so each bind reuses it without
   * another lookup.
   */
  private final int textColor;

  public ListItemOnlineTalkAdapter$AnswerTextViewHolder(View view)
  {
    BK.bind(this, view);
    this.textColor = view.getContext().getResources().getColor(2131492900);
  }

  @Override
  public void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
  {
    // The adapter must hand in an OnlineQuestionDetailModel; any other item fails this cast with
    // ClassCastException.
    OnlineQuestionDetailModel detailModel = (OnlineQuestionDetailModel)item;
    bindModel(detailModel, position, adapter);
  }

  public void bindModel(OnlineQuestionDetailModel model, int position, MultiTypeFactoryAdapter adapter)
  {
    this.time.setText(model.date);
    // Type 5 returns early with the fixed string and cached color. Type 4 falls through and shows
    // the model's content.
    if (model.getType() == 5)
    {
      this.text.setText(2131230834);
      this.text.setTextColor(this.textColor);
      return;
    }

    this.text.setText(model.content);
  }
}
