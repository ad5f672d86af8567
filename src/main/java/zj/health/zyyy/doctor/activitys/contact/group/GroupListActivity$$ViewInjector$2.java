/*
 * Click listener bound to the back view; each click calls onBackClicked, which finishes the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

class GroupListActivity$$ViewInjector$2 implements View.OnClickListener {

  private final GroupListActivity activity;

  GroupListActivity$$ViewInjector$2(GroupListActivity obj) {
    this.activity = obj;
  }

  @Override
  public void onClick(View view) {

    activity.onBackClicked();
  }
}
