/*
 * One-second countdown tick for a voice recording, running while recording is true. It increments
 * mediaTime and reposts itself until the count reaches 60. At 60 it sets timeUp and zeroes
 * mediaTime instead of reposting, and the touch listener stops the recorder on the next touch.
 */
package zj.health.zyyy.doctor.activitys.news;

class NewsQuestionTalkActivity$2 implements Runnable {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$2(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.recording) {
	            activity.mediaTime++;
	            // At the 60th tick no further tick is posted, so counting stops here.
	            if (activity.mediaTime == 60) {
	        		activity.timeUp = true;
	        		activity.mediaTime = 0;
	        	} else {
	        		// Ticks 50 to 59 show the seconds left; for example, mediaTime 55 shows 60 -
	        		// 55 = 5.
	        		if (activity.mediaTime >= 50) {
	        			// The phone vibrates for 300 ms only once, on the tick that reaches 50.
	        			if (activity.mediaTime == 50) {
	        				android.os.Vibrator v = (android.os.Vibrator) activity.getSystemService(android.content.Context.VIBRATOR_SERVICE);
	        				v.vibrate(300);
	        			}
	        			zj.health.zyyy.doctor.util.Toaster.showToast(activity, activity.getString(zj.health.zyyy.doctor.R.string.voice_time_prompt, (60 - activity.mediaTime)));
	        		}
	        		activity.handler.postDelayed(activity.countdownTask, 1000);
	        	}
	        }
  }
}
