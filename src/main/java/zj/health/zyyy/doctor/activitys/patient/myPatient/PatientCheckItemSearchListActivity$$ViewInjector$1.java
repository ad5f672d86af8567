/*
 * A click listener bound to one activity instance that forwards each click on its view to that
 * activity's submit method.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

class PatientCheckItemSearchListActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final PatientCheckItemSearchListActivity activity;

  PatientCheckItemSearchListActivity$$ViewInjector$1(PatientCheckItemSearchListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.submit();
  }
}
