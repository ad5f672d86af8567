/*
 * Collects a question and a contact number and submits them as feedback. After BK.bind, onCreate
 * wires the submit listener and adds one shared text watcher to both fields; the watcher sets
 * submit's enabled state from getState on each edit. Clicks post codes to handler, which shows a
 * toast or starts FeedBackTask.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@SuppressLint({"HandlerLeak"})
public class FeedBackActivity extends BaseLoadingActivity
{

  EditText questionEdit;

  EditText nameEdit;

  Button submitButton;
  private TextWatcher textWatcher = new FeedBackActivity$1(this);

  @SuppressLint({"HandlerLeak"})
  Handler handler = new FeedBackActivity$2(this);

  @Override
  public void onResult(Object result)
  {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    BK.bind(this);
    HeaderView header = new HeaderView(this);
    header.setTitleRes(R.string.feed_back);
    this.submitButton.setOnClickListener(new FeedBackActivity$3(this));
    this.questionEdit.addTextChangedListener(this.textWatcher);
    this.nameEdit.addTextChangedListener(this.textWatcher);
  }

  final boolean getState(){
    // True only when both fields hold at least one character; a question with an empty name field
    // gives false and disables submit. Spaces count as text here, while the click check trims the
    // question.
    return (!TextUtils.isEmpty(this.questionEdit.getText())) && (!TextUtils.isEmpty(this.nameEdit.getText()));
  }
}
