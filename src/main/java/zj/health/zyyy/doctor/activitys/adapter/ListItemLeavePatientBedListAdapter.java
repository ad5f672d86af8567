/*
 * Adapter for the leave-bed patient list that supplies the row layout id, creates a
 * ListItemLeavePatientBedListAdapter$ViewHolder for each row and exposes a search filter; the
 * filter reads dataList and stores its published matches in filteredList.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * 医生工作站 我的离床病人
 */

public class ListItemLeavePatientBedListAdapter extends FactoryAdapter {
    private ListItemLeavePatientBedListAdapter$MyFilter filter;
    List dataList;
    List filteredList;

    @Override
    protected int getLayoutId() {
        return 2130903238;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemLeavePatientBedListAdapter$ViewHolder(view);
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public ListItemLeavePatientBedListAdapter$MyFilter getFilter() {
        if (filter == null)
            filter = new ListItemLeavePatientBedListAdapter$MyFilter(this);
        return filter;
    }

    protected ListItemLeavePatientBedListAdapter() {
        super(null);
    }

}
