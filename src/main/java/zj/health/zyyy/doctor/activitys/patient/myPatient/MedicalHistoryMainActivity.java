/*
 * Switches between two fragments in one container by driving a FragmentPagerAdapter by hand rather
 * than through a ViewPager. instantiateItem adds or reattaches the fragment for a position,
 * setPrimaryItem makes it the primary item, and finishUpdate commits the pending transaction. The
 * adapter turns menu visibility off for the fragment that is not primary, and both fragments hide
 * their root view when that happens, so only one tab shows. patientId and recordKey feed getItem.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Hosts two tabs in one container. Tab 0 is the medical history list for patientId, and tab 1 is
 * the illness history of the record number (bah).
 */
public class MedicalHistoryMainActivity extends BaseFragmentActivity {
    long patientId;
    String recordKey;
    Button secondTabButton;
    FrameLayout headerContainer;
    View firstTabView;
    View divider;
    Button firstTabButton;
    FrameLayout container;
    View secondTabView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903180);

        BK.bind(this);
        // State is restored before the first instantiateItem, so getItem reads the restored
        // patientId and recordKey.
        restoreState(savedInstanceState);

        ViewUtils.setGone(divider, true);
        ViewUtils.setGone(headerContainer, true);
        new HeaderView(this).setTitleRes(2131231190);

        firstTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView, false);
        // Tab 0 is shown at startup; without finishUpdate the transaction begun by instantiateItem
        // would not be committed.
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 0);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);

    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }


    public void showFirstTab() {
        firstTabButton.setSelected(true);
        secondTabButton.setSelected(false);
        ViewUtils.setGone(firstTabView, false);
        ViewUtils.setGone(secondTabView, true);
        // Same three steps as in onCreate; a fragment already added for position 0 is found by its
        // tag and reattached, not built again.
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 0);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
    }

    public void showSecondTab() {
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView, true);
        ViewUtils.setGone(secondTabView, false);
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 1);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
    }


    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            Fragment result = null;
            switch (position) {
                case 0:
                    // getItem runs only when the fragment manager holds no fragment for the
                    // position, so these values are read only when a fragment is first built.
                    result = new MedicalHistoryFragment().setPatientId(patientId);
                    break;
                case 1:
                    Bundle args = new Bundle();
                    args.putString("bah", recordKey);
                    result = new MedicalIllnessHistoryFragment();
                    result.setArguments(args);
                    break;
                // Any position other than 0 or 1 yields null.
                default:
                    break;
            }

            return result;
        }

        @Override
        public int getCount() {
            return 2;
        }
    };
}
