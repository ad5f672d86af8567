/*
 * Posted with a 1000 ms delay by updateTalkState(1). It hides the "too short" image and media
 * overlay and restores the record layout and its normal tip text.
 */
package zj.health.zyyy.doctor.activitys.news;

class NewsQuestionTalkActivity$5 implements Runnable {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$5(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mediaLayout.setVisibility(android.view.View.GONE);
    activity.shortImage.setVisibility(android.view.View.GONE);
    activity.recordLayout.setVisibility(android.view.View.VISIBLE);
    activity.recordTip.setText(zj.health.zyyy.doctor.R.string.voice_state_normal);
  }
}
