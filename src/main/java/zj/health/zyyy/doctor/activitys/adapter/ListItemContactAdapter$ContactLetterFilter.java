/*
 * Filters the contact adapter's list by name. On Android's filter worker thread it does a
 * case-insensitive substring match on each contact, then on the UI thread it swaps the adapter's
 * items and notifies it. The first run copies the adapter's items into allItems, and later runs
 * work from that copy, so clearing the text brings back the full list. It shares the adapter's
 * lock, its filtering flag and the class-wide filterText, which the adapter reads for its headers
 * and its letter index.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.Events.ContactLetterChangerEvent;
import zj.health.zyyy.doctor.db.ContactDB;

@SuppressLint("DefaultLocale")
class ListItemContactAdapter$ContactLetterFilter extends Filter {

    final ListItemContactAdapter adapter;

    ListItemContactAdapter$ContactLetterFilter(ListItemContactAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // Stored statically, so every instance of the adapter class shares the same header text.
        ListItemContactAdapter.filterText = constraint;

        // Only the first call copies items; every later call uses allItems as its source.
        if (adapter.allItems == null) {
            synchronized (adapter.lock) {
                adapter.allItems = new ArrayList(adapter.items);
            }
        }

        // Null or empty text ends filtering and returns a copy of the whole snapshot, option rows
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
            // Lowercased with the default locale, as the DefaultLocale suppression on the class
            // allows.
            String prefixFilter = constraint.toString().toLowerCase();

            final ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.allItems);
            }

            final int count = list.size();
            final ArrayList<ContactDB> newValues = new ArrayList<ContactDB>();

            for (int i = 0; i < count; i++) {
                final ContactDB value = (ContactDB) list.get(i);
                // Keeps rows whose name contains the text in any case and whose resid is 0, so
                // option rows never appear while filtering. For example, "AN" matches the name
                // "zhang". The name must be non-null.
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
        // The event carries the filtering flag so listeners can tell whether a filter is active,
        // and it is posted before the list redraws.
        BusProvider.post(new Events.ContactLetterChangerEvent(adapter.filtering));
        // With matches, the adapter's notifyDataSetChanged also rebuilds the letter index when not
        // filtering. With no matches, the list is invalidated instead.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
