package zj.health.zyyy.doctor.activitys.about;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

/**
 * Recomputes the submit button's enabled state after every edit to either field.
 */
class FeedBackActivity$1 extends TextWatcherAdapter
{
  final FeedBackActivity activity;

  FeedBackActivity$1(FeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
    // submitButton must already be bound, which holds because the watchers are added after
    // BK.bind.
    this.activity.submitButton.setEnabled(this.activity.getState());
  }
}
