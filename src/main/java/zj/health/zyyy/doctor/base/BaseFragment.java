/*
 * Base support fragment that reports its resume and pause to Analytics along with its hosting
 * activity, after the framework's own handling.
 */
package zj.health.zyyy.doctor.base;

import android.support.v4.app.Fragment;

import zj.health.zyyy.doctor.util.Analytics;

public class BaseFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        Analytics.onResume(this, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPause(this, getActivity());
    }
}
