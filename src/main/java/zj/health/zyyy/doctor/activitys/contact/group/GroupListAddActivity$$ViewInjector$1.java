/*
 * Click listener bound to the submit button; each click calls the activity's submit method.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

class GroupListAddActivity$$ViewInjector$1 implements View.OnClickListener {

  private final GroupListAddActivity activity;

  GroupListAddActivity$$ViewInjector$1(GroupListAddActivity obj) {
    this.activity = obj;
  }

  @Override
  public void onClick(View view) {

    activity.submit();
  }
}
