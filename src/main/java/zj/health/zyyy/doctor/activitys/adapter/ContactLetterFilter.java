/*
 * Filters the contact adapter's list by a case-insensitive substring match on each contact's
 * office. The first filtering pass copies the adapter's current items into originalList, and every
 * pass after that starts from that copy, not from the already-filtered items. performFiltering
 * works on copies taken under the adapter's lock. publishResults then makes the result the
 * adapter's items and notifies it.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.model.ListItemContactSearch;

/**
 * Suppresses the lint warning raised because toLowerCase below uses the default locale.
 */
@SuppressLint("DefaultLocale")
class ContactLetterFilter extends Filter {

    /**
     * The adapter whose lock, items and originalList this filter reads and replaces.
     */
    final ListItemContactExAdapter adapter;

    ContactLetterFilter(ListItemContactExAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterFilterResults = new FilterResults();
        // The null check is made outside the lock, so the snapshot is taken from whatever items
        // the adapter holds at the first filter call.
        if (adapter.originalList == null) {
            synchronized (adapter.lock) {
                adapter.originalList = new ArrayList(adapter.items);
            }
        }
        // An empty or null constraint returns a copy of the full snapshot, so clearing the search
        // text restores every contact.
        if (constraint == null || constraint.length() == 0) {
            ArrayList<ListItemContactSearch> list;
            synchronized (adapter.lock) {
                list = new ArrayList<ListItemContactSearch>(adapter.originalList);
            }
            filterFilterResults.values = list;
            filterFilterResults.count = list.size();
        } else {
            // Both sides are lower-cased, so the constraint "Lab" becomes "lab" and matches an
            // office of "Central LAB".
            final String cst = constraint.toString().toLowerCase();

            ArrayList<ListItemContactSearch> values;
            synchronized (adapter.lock) {
                values = new ArrayList<ListItemContactSearch>(adapter.originalList);
            }

            final int size = values.size();
            final ArrayList<ListItemContactSearch> list = new ArrayList<ListItemContactSearch>();

            for (int i = 0; i < size; i++) {
                final ListItemContactSearch value = values.get(i);
                // office must be non-null for each contact, since it is lower-cased without a
                // check.
                final String valueText = value.office.toLowerCase();
                if (valueText.contains(cst))
                    list.add(value);
            }

            filterFilterResults.values = list;
            filterFilterResults.count = list.size();
        }
        return filterFilterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;// 有过滤
        // An empty result invalidates the adapter instead of reporting a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
