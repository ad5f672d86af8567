/*
 * Pager adapter for the two tabs: position 0 builds a CheckHistoryFragment for the activity's
 * current patientId, and position 1 builds a FragmentTest. Any other position returns null, and
 * getCount reports 2 to match the two cases.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.zyyy.doctor.activitys.FragmentTest;

class CheckHistoryMainActivity$1 extends FragmentPagerAdapter {
    final CheckHistoryMainActivity activity;

	CheckHistoryMainActivity$1(CheckHistoryMainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment result = null;
		switch (position) {
		case 0:
			// patientId is read at the moment the fragment is built, so it must be set before the
			// first instantiateItem for position 0.
			result = new CheckHistoryFragment().setPatientId(activity.patientId);
			break;
		case 1:
			result = new FragmentTest();
			break;
		default:
			break;
		}
		return result;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
