/*
 * Polls the recorder's amplitude every 300 ms and passes it to updateVolumeIcon, then reposts
 * itself. It stops only when stopRecording removes it from the handler.
 */
package zj.health.zyyy.doctor.activitys.news;

class NewsQuestionTalkActivity$1 implements Runnable {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$1(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    double maxAmp = activity.recorder.getAmplitude();
            activity.updateVolumeIcon(maxAmp);
            activity.handler.postDelayed(activity.voiceLevelTask, 300);
  }
}
