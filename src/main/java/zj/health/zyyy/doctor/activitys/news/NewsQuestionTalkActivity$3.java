/*
 * Hold-to-talk touch handler for talkButton. Pressing starts a recording and releasing stops and
 * uploads it, unless the press lasted under a second or the finger was dragged far enough to
 * cancel. touchState tracks the gesture: 0 is normal, 3 is cancel, and 2 marks the first event
 * after the time limit. downY and downTime record where and when the press began.
 */
package zj.health.zyyy.doctor.activitys.news;

class NewsQuestionTalkActivity$3 implements android.view.View.OnTouchListener {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$3(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
    downTime = 0;
    upTime = 0;
    downY = 0;
    touchState = 0;
  }

  @Override
  @android.annotation.SuppressLint(value = "SimpleDateFormat")
  public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
    // When time runs out, every touch stops the recorder. The first event sets touchState to 2.
    // From then on each event deletes the file, and timeUp is cleared on release or once touchState is 3.
    if (activity.timeUp) {
				activity.stopRecording();
	    		activity.talkButton.setText(zj.health.zyyy.doctor.R.string.voice_state_normal);
	    		if (touchState == 3 || touchState == 2) {
	    			activity.deleteVoiceFile();
					activity.voiceFile = null;
					if (touchState == 3 || event.getAction() == android.view.MotionEvent.ACTION_UP) {
						activity.timeUp = false;
					}
				} else {
					if (touchState != 2) {
						touchState = 2;
					}
				}
			} else {
				// Runs only while timeUp is false, that is, during a normal gesture.
				switch (event.getAction()) {
				case android.view.MotionEvent.ACTION_DOWN: {
					activity.recording = true;
					zj.health.zyyy.doctor.util.ViewUtils.setGone(activity.mediaLayout, false);
	    			// Voice file names take the form loginName_yyyyMMddHHmmss.amr, so two
	    			// recordings started in the same second by the same user share one name.
	    			java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
					String filePrefix = formatter.format(new java.util.Date());
					String userName = zj.health.zyyy.doctor.AppConfig.getInstance(activity).getSecureValue("login_name");
					activity.voiceFileName = userName + "_" + filePrefix + ".amr";
					// startRecording posts the volume and countdown tasks, which stopRecording
					// later removes.
					activity.startRecording(activity.voiceFileName);
					zj.health.zyyy.doctor.util.ViewUtils.setGone(activity.recordProgress, true);
					zj.health.zyyy.doctor.util.ViewUtils.setGone(activity.recordLayout, false);
					// Clears any leftover timeUp from an earlier recording before this one starts
					// counting.
					activity.timeUp = false;
					activity.talkButton.setText(zj.health.zyyy.doctor.R.string.voice_release);
					downY = (int) event.getY();
					touchState = 0;
					downTime = System.currentTimeMillis();
					break;
				}
				case android.view.MotionEvent.ACTION_UP: {
					activity.recording = false;
					activity.talkButton.setText(zj.health.zyyy.doctor.R.string.voice_press);
	    			upTime = System.currentTimeMillis();
	    			// Press length in milliseconds; for example, a press at 10,000 ms released at
	    			// 10,800 ms gives 800 ms, which is too short to send.
	    			long mediaDuring = upTime - downTime;
	    			activity.stopRecording();
	    			// Only a press of at least one second that was not dragged into the cancel
	    			// zone is uploaded. voiceTime, the seconds counted, goes as content with type
	    			// "05".
	    			if (mediaDuring >= 1000 && touchState != 3) {
    					activity.sendTask.setContent(String.valueOf(activity.voiceTime), "05").uploadFile(activity.voiceFile, "05");
    					activity.sendTask.requestFirstPage();
		    		}
	    			else {
	    				activity.deleteVoiceFile();
						activity.voiceFile = null;
						// A cancelled recording is deleted silently; only a too-short one shows
						// the 1-second notice.
						if (mediaDuring < 1000) {
							activity.updateTalkState((byte) 1);
						}
						if (touchState == 3) {
						}
	    			}
	    			break;
				}
					
				// When the system cancels the gesture, the recording is discarded rather than
				// sent.
				case android.view.MotionEvent.ACTION_CANCEL: {
					activity.recording = false;
					activity.talkButton.setText(zj.health.zyyy.doctor.R.string.voice_press);
					activity.stopRecording();
					activity.deleteVoiceFile();
					activity.voiceFile = null;
					break;
				}
					
				case android.view.MotionEvent.ACTION_MOVE: {
					int currentY = (int)event.getY();
	    			/* 需要取消时候的处理 */
	    			if (java.lang.Math.abs(downY-currentY) > activity.metrics.heightPixels / 3) {
	    				touchState = 3;
	    				activity.updateTalkState(touchState);
	    			} else {
	    				// Dragging back inside the threshold restores state 0, so releasing there
	    				// sends the recording.
	    				touchState = 0;
	    				activity.updateTalkState(touchState);
	    			}	
					break;
				}
					
				}
			}
			
			// Returning false lets the button's own touch handling also run for every event.
			return false;
    }

  /**
   * Gesture state for the current press: 0 is normal, 2 is after the time limit and 3 is cancel.
   */
  byte touchState;
  int downY;
  long downTime;
  long upTime;
}
