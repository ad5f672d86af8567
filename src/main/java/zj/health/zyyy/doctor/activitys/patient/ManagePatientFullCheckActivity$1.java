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
   * Always returns null for every position, so instantiateItem gets no fragment from here.
   */
  @Override
  public Fragment getItem(int position) {
    return null;
  }

  @Override
  public int getCount() {
    return 2;
  }
}
