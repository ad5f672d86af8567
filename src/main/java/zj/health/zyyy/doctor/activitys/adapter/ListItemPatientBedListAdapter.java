/*
 * Adapter for the patient bed list that keeps the list it was built with in beds as the search
 * source. It supplies the row holder and layout and hands out one filter, created lazily.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemPatientBedListAdapter extends FactoryAdapter {

    List<PatientBedModel> beds;

    /**
     * Holds the last filtered list, written by the filter's publishResults; it stays null until a
     * search result has been published.
     */
    List<PatientBedModel> filteredBeds;

    public ListItemPatientBedListAdapter(Context context, List<PatientBedModel> objects) {
        super(context, objects);
        beds = objects;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemPatientBedListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return 2130903238;
    }

    private ListItemPatientBedListAdapter$MyFilter filter;

    /**
     * Returns the same filter instance on every call, creating it on first use.
     */
    public ListItemPatientBedListAdapter$MyFilter getFilter() {
        if (filter == null) {
            filter = new ListItemPatientBedListAdapter$MyFilter(this);
        }
        return filter;
    }

}
