/*
 * Click listener for the add-video button; each click calls toggleInputMode, which switches
 * between text input and hold-to-talk.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

class NewsQuestionTalkActivity$$ViewInjector$2 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$$ViewInjector$2(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View p0) {
    activity.toggleInputMode();
  }
}
