/*
 * Handler that acts on the code posted by the submit click. Code 1 shows a toast asking for a
 * question or suggestion, and 2 shows one asking for a valid mobile number. Code 3 sends the
 * question and name text through FeedBackTask, reading both fields when the message is handled,
 * and any other code does nothing.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.about.task.FeedBackTask;

class FeedBackActivity$2 extends Handler
{
  final FeedBackActivity activity;

  FeedBackActivity$2(FeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      break;
    case 1:
      Toast.makeText(this.activity.getApplicationContext(), R.string.feed_question_or_suggest, 1).show();
      break;
    case 2:
      Toast.makeText(this.activity.getApplicationContext(), R.string.enter_valid_mobile, 1).show();
      break;
    case 3:
      new FeedBackTask(this.activity, this.activity).setFeedback(this.activity.questionEdit.getText().toString(), this.activity.nameEdit.getText().toString()).requestFirstPage();
    }

    super.handleMessage(message);
  }
}
