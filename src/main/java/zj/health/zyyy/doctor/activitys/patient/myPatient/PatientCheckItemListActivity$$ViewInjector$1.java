/*
 * A click listener that holds one activity and forwards each click on its view to that activity's
 * submit method.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

class PatientCheckItemListActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final PatientCheckItemListActivity activity;

  PatientCheckItemListActivity$$ViewInjector$1(PatientCheckItemListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.submit();
  }
}
