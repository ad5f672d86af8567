/*
 * Filters the checkable contact adapter by name. On the filter worker thread it copies the
 * adapter's full list and keeps contacts whose name contains the text in any case, and on the UI
 * thread it installs the result as the adapter's items. The first run stores a copy of items in
 * allItems and later runs work from it, so empty text restores everything. Unlike the plain
 * contact filter, it posts no event.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.db.ContactDB;

@SuppressLint("DefaultLocale")
class ListItemContactCheckAdapter$ContactLetterFilter extends Filter {

    final ListItemContactCheckAdapter adapter;

    ListItemContactCheckAdapter$ContactLetterFilter(ListItemContactCheckAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // Static and read by getHeaderView to label the single header shown while filtering.
        ListItemContactCheckAdapter.filterText = constraint;

        // Only the first call copies items; every later call uses allItems as its source.
        if (adapter.allItems == null) {
            synchronized (adapter.lock) {
                adapter.allItems = new ArrayList(adapter.items);
            }
        }

        // Null or empty text clears filtering and returns the whole snapshot, option rows
        // included.
        if (constraint == null || constraint.length() == 0) {
            final ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.allItems);
            }
            adapter.filtering = false;
            results.values = list;
            results.count = list.size();
        } else {

            adapter.filtering = true;
            String prefixFilter = constraint.toString().toLowerCase();

            final ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.allItems);
            }

            final int count = list.size();
            final ArrayList<ContactDB> newValues = new ArrayList<ContactDB>();

            for (int i = 0; i < count; i++) {
                final ContactDB value = (ContactDB) list.get(i);
                // resid must be 0, so option rows drop out. The name must be non-null, and the
                // text "AN" matches the name "zhang".
                if (value.name.toLowerCase().contains(prefixFilter) && value.resid == 0) {
                    newValues.add(value);
                }
            }

            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;
        // With no matches the list is invalidated rather than notified of a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
