/*
 * Binds a type 6 voice answer row on top of MediaFactoryAdapter$MediaViewHolder. The base class
 * receives the row's model first. Then the date and the content string, shown as the clip length,
 * fill the two text views. The overrides supply the base class with the views and values it asks
 * for: which view animates, which shows progress, the row's root, and the stopped-state resource
 * and tag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

/**
 * type:6
 *
 */
class ListItemOnlineTalkAdapter$AnswerVoiceViewHolder extends MediaFactoryAdapter$MediaViewHolder
{

  ProgressBar progressBar;

  TextView time;

  View voice;

  TextView voiceTime;

  View root;

  public ListItemOnlineTalkAdapter$AnswerVoiceViewHolder(MediaFactoryAdapter mediaAdapter, View view)
  {
    super(mediaAdapter);
    BK.bind(this, view);
  }

  @Override
  public void bindMedia(MediaTypeViewListenter listener, int position, MediaFactoryAdapter adapter)
  {
    // Only an OnlineQuestionDetailModel is accepted; any other MediaTypeViewListenter
    // implementation fails this cast.
    OnlineQuestionDetailModel detailModel = (OnlineQuestionDetailModel)listener;
    bindModel(detailModel, position, adapter);
  }

  /**
   * The base media binding runs first; then the date is shown and the content text is shown as
   * the clip length label.
   */
  public void bindModel(OnlineQuestionDetailModel model, int position, MediaFactoryAdapter adapter)
  {
    // Calls the base bindMedia directly, because this class's own override would call bindModel
    // again and recurse without end.
    super.bindMedia(model, position, adapter);
    this.time.setText(model.date);
    this.voiceTime.setText(model.content);
  }

  @Override
  protected View getAnimationView()
  {
    return this.voice;
  }

  @Override
  protected View getProgressView()
  {
    return this.progressBar;
  }

  @Override
  protected int getStoppedResId()
  {
    // The same stopped-state resource id that ListItemOnlineTalkAdapter returns from its own
    // getStoppedResId.
    return 2130968580;
  }

  @Override
  protected int getStoppedTag()
  {
    return 0;
  }

  @Override
  protected View getRootView()
  {
    return this.root;
  }
}
