/*
 * Abstract support-library fragment base that adds a check for whether it currently has an
 * attached activity.
 */
package zj.health.zyyy.doctor.ui;

import android.support.v4.app.Fragment;

public abstract class DialogFragment extends Fragment {
    
    protected boolean isActivityAttached() {
        return getActivity() != null;
    }

}
