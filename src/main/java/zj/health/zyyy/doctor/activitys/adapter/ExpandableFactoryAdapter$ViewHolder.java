package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Per-row cache of the two containers and the views currently placed in them.
 */
class ExpandableFactoryAdapter$ViewHolder {
        ViewGroup frontContainer;
        ViewGroup backContainer;
        View frontView;
        View backView;
}
