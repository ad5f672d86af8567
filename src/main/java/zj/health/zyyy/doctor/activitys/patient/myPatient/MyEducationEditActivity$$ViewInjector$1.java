/*
 * Click listener that passes every click on its view to the submit method of the activity it was
 * built with.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class MyEducationEditActivity$$ViewInjector$1 implements View.OnClickListener {
  private final MyEducationEditActivity activity;

  MyEducationEditActivity$$ViewInjector$1(MyEducationEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submit();
  }
}
