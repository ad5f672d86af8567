/*
 * Submit click listener that checks the form and posts one code to the activity's handler. It
 * posts 1 when the trimmed question is empty, otherwise 2 when the name field passes neither
 * ValidUtils.isValidPhone nor isPhone, otherwise 3 to send.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.os.Message;
import android.view.View;

import zj.health.zyyy.doctor.util.ValidUtils;

class FeedBackActivity$3
  implements View.OnClickListener
{
  final FeedBackActivity activity;

  FeedBackActivity$3(FeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Message msg = new Message();
    if ((this.activity.questionEdit.getText().toString().trim() == null) || ("".equals(this.activity.questionEdit.getText().toString().trim())))
    {
      msg.what = 1;
      this.activity.handler.sendMessage(msg);
    }else{
        // The name field is checked as a phone number, and either validator accepting it is enough
        // to submit.
        if ((!ValidUtils.isValidPhone(this.activity.nameEdit.getText().toString())) && (!ValidUtils.isPhone(this.activity.nameEdit.getText().toString())))
        {
          msg.what = 2;
          this.activity.handler.sendMessage(msg);
        }else{
	        msg.what = 3;
	        this.activity.handler.sendMessage(msg);
        }
    }
  }
}
