/*
 * Text watcher on the message input that enables the send button only while the input holds at
 * least one character.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

class NewsQuestionTalkActivity$4 extends TextWatcherAdapter {
  final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity;
  NewsQuestionTalkActivity$4(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(android.text.Editable editable) {
    activity.sendButton.setEnabled(activity.isInputNotEmpty());
  }
}
