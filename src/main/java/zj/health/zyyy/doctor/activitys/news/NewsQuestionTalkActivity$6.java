/*
 * Adds targetId under the key "target" to the intent that the history indicator builds for
 * NewsQuestionDetailActivity. This is the same key this screen reads into targetId.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.content.Intent;

import zj.health.zyyy.doctor.ui.ResourceHistoryIndicator;

class NewsQuestionTalkActivity$6 implements ResourceHistoryIndicator.OnIntentHistoryPutListener {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$6(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onIntentPut(Intent intent) {
    intent.putExtra("target", activity.targetId);
  }
}
