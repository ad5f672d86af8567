/*
 * Click listener for the send button; it forwards every click to sendMessage on the activity it
 * was built with.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

class NewsQuestionTalkActivity$$ViewInjector$1 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View p0) {
    activity.sendMessage();
  }
}
