/*
 * Case-insensitive name filter for ListItemContactUnEnableAdapter. performFiltering snapshots the
 * adapter's items into cachedContacts the first time it runs and then works from that snapshot.
 * With a non-empty constraint it keeps contacts whose lower-cased name contains the lower-cased
 * constraint and whose resid is 0; otherwise it returns the whole snapshot. It also sets the
 * adapter's filtering flag and static filterConstraint, which header methods read, and
 * publishResults swaps the result list into the adapter's items.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.db.ContactDB;

@SuppressLint("DefaultLocale")
class ListItemContactUnEnableAdapter$ContactLetterFilter extends Filter {
    final ListItemContactUnEnableAdapter adapter;

    @Override
    protected FilterResults performFiltering(CharSequence constraint)
    {
        FilterResults filterresults = new FilterResults();
        // The constraint is stored before the work below, so headers read the latest run's
        // constraint; being static, it is shared across adapter instances.
        ListItemContactUnEnableAdapter.filterConstraint = constraint;
        // keep the unfiltered contacts on first use
        if (adapter.cachedContacts == null) {
            // Copies are taken under the adapter's lock because Filter runs performFiltering off
            // the UI thread, while the UI thread uses the same lists.
            synchronized (adapter.lock) {
                adapter.cachedContacts = new ArrayList(adapter.items);
            }
        }
        if (constraint != null && constraint.length() != 0) {
            adapter.filtering = true;
            String s = constraint.toString().toLowerCase();
            ArrayList arraylist;
            synchronized (adapter.lock) {
                arraylist = new ArrayList(adapter.cachedContacts);
            }
            int i = arraylist.size();
            ArrayList matches = new ArrayList();
            for (int j = 0; j < i; j++)
            {
                ContactDB contactdb = (ContactDB)arraylist.get(j);
                String s2 = contactdb.name.toLowerCase();
                // Example: the constraint "Li" becomes "li", so a contact named "Zhang Li" with
                // resid 0 matches, while the same name with resid 1 is dropped.
                if (s2.contains(s) && contactdb.resid == 0)
                    matches.add(contactdb);
            }
            filterresults.values = matches;
            filterresults.count = matches.size();
            return filterresults;
        }
        ArrayList arraylist3;
        synchronized (adapter.lock) {
            arraylist3 = new ArrayList(adapter.cachedContacts);
        }
        adapter.filtering = false;
        filterresults.values = arraylist3;
        filterresults.count = arraylist3.size();
        return filterresults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterresults)
    {
        List list = (List)filterresults.values;
        adapter.items = list;
        if (filterresults.count > 0)
            adapter.notifyDataSetChanged();
        else
            adapter.notifyDataSetInvalidated();
    }

    ListItemContactUnEnableAdapter$ContactLetterFilter(ListItemContactUnEnableAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

}
