/*
 * Pager adapter with three fixed tabs: position 0 gives MyPatient1AndroidChartsMainFragment, 1 the
 * notes fragment and 2 the operate fragment, and any other position returns null. A new fragment
 * is built each time the library calls getItem.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MyPatientMainActivity$1 extends FragmentPagerAdapter
{
  MyPatientMainActivity$1(MyPatientMainActivity activity, FragmentManager manager)
  {
    super(manager);
  }

  public int getCount()
  {
    return 3;
  }

  public Fragment getItem(int position)
  {
    switch (position)
    {
    default:
      return null;
    case 0:
      return new MyPatient1AndroidChartsMainFragment();
    case 1:
      return new MyPatient2NotesMainFragment();
    case 2:
    }
    return new MyPatient3OperateMainFragment();
  }
}
