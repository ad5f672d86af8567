package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

/**
 * Called after every expand or collapse click, with the view that was tapped.
 */
public interface ExpandableFactoryAdapter$ExpandClickListener {
        public void onExpandClick(View clickView);
}
