/*
 * Click listener bound to the create button; each click calls onCreateClicked, which opens
 * GroupListAddActivity.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

class GroupListActivity$$ViewInjector$1 implements View.OnClickListener {

  private final GroupListActivity activity;

  GroupListActivity$$ViewInjector$1(GroupListActivity obj) {
    this.activity = obj;
  }

  @Override
  public void onClick(View view) {

    activity.onCreateClicked();
  }
}
