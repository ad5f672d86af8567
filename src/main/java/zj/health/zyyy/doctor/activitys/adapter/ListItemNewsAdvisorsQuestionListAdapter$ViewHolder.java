/*
 * Writes the user name, date, content and department of a ListItemAdvisorsQuestionModel into a
 * question row; the generic bind casts the item and forwards it to bindModel.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemNewsAdvisorsQuestionListAdapter$ViewHolder
  extends FactoryAdapter.ViewHolderFactoryAdapter
{

  ImageView icon;
  TextView dateText;
  TextView contentText;
  TextView acceptNamesText;
  ImageView statusIcon;
  TextView facultyText;

  /**
   * The cast throws ClassCastException if the adapter's list holds any other type.
   */
  @Override
  public void bind(Object object, int position, FactoryAdapter factoryAdapter)
  {
    bindModel((ListItemAdvisorsQuestionModel)object, position, factoryAdapter);
  }

  public ListItemNewsAdvisorsQuestionListAdapter$ViewHolder(View view)
  {
    BK.bind(this, view);
  }

  /**
   * Only the four text views are set here; icon and statusIcon are not touched by this method.
   */
  public void bindModel(ListItemAdvisorsQuestionModel model, int position, FactoryAdapter fa)
  {
    this.acceptNamesText.setText(model.userName);
    this.dateText.setText(model.date);
    this.contentText.setText(model.content);

    this.facultyText.setText(model.department);
  }
}
