/*
 * Filters the faculty-class adapter's full list by case-insensitive substring match on each
 * RegisterFacultyModel name. performFiltering builds the result from adapter.allItems, and
 * publishResults stores it in filteredItems and hands it to setItems.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;

@SuppressLint("DefaultLocale")
public class ListItemRegisterFacultyClassListAdapter$MyFilter extends Filter {
	final ListItemRegisterFacultyClassListAdapter adapter;

	public ListItemRegisterFacultyClassListAdapter$MyFilter(ListItemRegisterFacultyClassListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	private ArrayList matches;

	@SuppressLint("DefaultLocale")
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		matches = new ArrayList<>();
		// A null or empty query returns allItems itself rather than a copy, so setItems then
		// receives the same list the adapter was built with.
		if (constraint == null || constraint.length() == 0) {
			results.count = adapter.allItems.size();
			results.values = adapter.allItems;
		} else {
			// Query and names are both lowercased with the default locale. Example: query "Ab"
			// becomes "ab" and matches the names "cab" and "ABC", while items whose name is null
			// are skipped.
			String s = constraint.toString().toLowerCase();
			for (int i = 0; i < adapter.allItems.size(); i++) {
				RegisterFacultyModel patient = (RegisterFacultyModel) adapter.allItems.get(i);
				String key = patient.name;
				if (key != null) {
					key = key.toLowerCase();
					if (key.contains(s)) {
						matches.add(patient);
					}
				}
			}
			results.count = matches.size();
			results.values = matches;
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// With no matches the empty result is shown and the list invalidated.
		adapter.filteredItems = (ArrayList) results.values;
		adapter.setItems(adapter.filteredItems);
		if (results.count == 0) {
			adapter.notifyDataSetInvalidated();
		}
	}

}
