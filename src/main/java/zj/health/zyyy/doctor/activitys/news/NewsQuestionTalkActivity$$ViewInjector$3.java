/*
 * Click listener on the close view; each click calls showCloseDialog, and confirming that dialog
 * requests closing of the conversation.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

class NewsQuestionTalkActivity$$ViewInjector$3 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$$ViewInjector$3(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View p0) {
    activity.showCloseDialog();
  }
}
