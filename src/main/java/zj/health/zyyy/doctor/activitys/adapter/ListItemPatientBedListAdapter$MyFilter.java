/*
 * Searches the bed adapter's full list by a typed key and hands the matches back to the same
 * adapter for display. Android's Filter runs performFiltering off the UI thread and then
 * publishResults on it. The first step reads adapter.beds. The second writes adapter.filteredBeds
 * and passes it to setItems, so beds stays the unfiltered source across searches.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;

@SuppressLint("DefaultLocale")
public class ListItemPatientBedListAdapter$MyFilter extends Filter {

    /**
     * The adapter whose beds this filter reads and whose filteredBeds and items it sets.
     */
    final ListItemPatientBedListAdapter adapter;

    private ArrayList<PatientBedModel> filteredResults;

    public ListItemPatientBedListAdapter$MyFilter(ListItemPatientBedListAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // A fresh list is made on each call, so a result list published earlier is not changed by
        // a later search.
        filteredResults = new ArrayList<PatientBedModel>();
        // An empty or null key returns the beds list itself, not a copy, so clearing the search
        // shows every bed again.
        if (constraint == null || constraint.length() == 0) {
            results.count = adapter.beds.size();
            results.values = adapter.beds;
            return results;
        }
        // Match by patient name or bed number, case-insensitive
        String key = constraint.toString().toLowerCase();
        for (int i = 0; i < adapter.beds.size(); i++) {
            PatientBedModel item = adapter.beds.get(i);
            String name = item.name;
            String bed_no = item.bedNo;
            // Name is tested before bed number, so an item matching both is added only once; key
            // "3" keeps beds "3" and "13" as well as any name containing 3.
            if (name != null && name.toLowerCase().contains(key)) {
                filteredResults.add(item);
            } else if (bed_no != null && bed_no.toLowerCase().contains(key)) {
                filteredResults.add(item);
            }
        }
        results.count = filteredResults.size();
        results.values = filteredResults;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        if (filterResults.count > 0) {
            adapter.filteredBeds = (ArrayList<PatientBedModel>) filterResults.values;
            adapter.setItems(adapter.filteredBeds);
        } else {
            // With zero matches the adapter is first invalidated and then given the empty list,
            // the same way as in the non-empty case.
            adapter.notifyDataSetInvalidated();
            adapter.filteredBeds = (ArrayList<PatientBedModel>) filterResults.values;
            adapter.setItems(adapter.filteredBeds);
        }
    }

}
