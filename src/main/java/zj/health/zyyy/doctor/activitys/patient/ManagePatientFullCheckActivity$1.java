package zj.health.zyyy.doctor.activitys.patient;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ManagePatientFullCheckActivity$1 extends FragmentPagerAdapter {
  final ManagePatientFullCheckActivity activity;

  ManagePatientFullCheckActivity$1(ManagePatientFullCheckActivity activity, FragmentManager manager) {
    super(manager);
    this.activity = activity;
  }

  /**
   * Position 0 is the inspection (Jc) list and 1 the test (Jy) list, both for the activity's bah.
   */
  @Override
  public Fragment getItem(int position) {
    return position == 0 ? PatientFullCheckJcListFragment.newInstance(activity.bah, "")
        : PatientFullCheckJyListFragment.newInstance(activity.bah, "");
  }

  @Override
  public int getCount() {
    return 2;
  }
}
