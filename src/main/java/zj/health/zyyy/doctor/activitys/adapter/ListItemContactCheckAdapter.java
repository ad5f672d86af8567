/*
 * Adapter for a contact list with a radio button on each row, sticky letter headers and name
 * filtering. A HashMap of contact id to true records the selection, and each row's holder reads
 * it. toggleChecked, checkAll and clearChecked change the map and then call notifyDataSetChanged,
 * which redraws the rows and, when no filter is active, rebuilds the map from letter to first
 * position. getFilter's filter replaces items and sets the filtering flag and the static
 * filterText, which make getHeaderView and getHeaderId show one header holding the search text.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

public class ListItemContactCheckAdapter extends FactoryAdapter implements StickyListHeadersAdapter, Filterable {
    /**
     * Static, so every instance of this adapter class shares it.
     */
    static CharSequence filterText;
    /**
     * True while a non-empty filter is applied.
     */
    boolean filtering;
    /**
     * The full unfiltered list, set by the filter on its first run and null until then.
     */
    ArrayList allItems;
    final Object lock = new Object();

    /**
     * Key present means checked; the value is always true, and unchecking removes the key.
     */
    private HashMap checkedIds = new HashMap();
    private HashMap letterPositions = new HashMap();
    private ListItemContactCheckAdapter$ContactLetterFilter letterFilter;

    public ListItemContactCheckAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * Order follows HashMap iteration over the keys, not list order. If nothing is checked, the
     * result is an empty array.
     */
    public JSONArray getCheckedIds() {
        Set ids = checkedIds.keySet();
        JSONArray checkids = new JSONArray();
        for (Object id : ids) {
            checkids.put(id);
        }
        return checkids;
    }

    /**
     * Position i refers to the current items, so while filtering it indexes the filtered list.
     * Checked state is kept per contact id and survives when the filter changes.
     */
    public void toggleChecked(int i, View view) {
        ContactDB contact = (ContactDB) getItem(i);
        if (checkedIds.get(contact.id) == null) {
            checkedIds.put(contact.id, true);
        } else {
            checkedIds.remove(contact.id);
        }
        notifyDataSetChanged();
    }

    public void checkAll() {
        // Only contacts in the current items are added, so while filtering only the visible
        // matches get checked, and earlier checks stay.
        for (int i = 0; i < items.size(); i++) {
            if (checkedIds.get(((ContactDB)items.get(i)).id) == null) {
                checkedIds.put(((ContactDB)items.get(i)).id, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every checked id, including ids of contacts hidden by the current filter.
     */
    public void clearChecked() {
        this.checkedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The letter index is rebuilt only for the unfiltered list.
        if (!filtering) {
            buildLetterIndex();
        }
    }

    public int getCheckedCount() {
        return this.checkedIds.size();
    }

    // Maps each first letter to the position of its first contact; option rows (resid != 0) are skipped.
    private void buildLetterIndex() {
        // Example: name_letters "an", "ao" and "bo" at positions 0 to 2 give "a"→0 and "b"→2. Rows
        // with resid other than 0 are skipped and leave previous unchanged.
        letterPositions.clear();
        final int length = getCount();
        char previous = 0;
        for (int i = 0; i < length; i++) {
            ContactDB index = (ContactDB) getItem(i);
            if (index.resid != 0) {
                continue;
            }
            char letter = TextUtils.isEmpty(index.name_letter) ? '#' : index.name_letter.charAt(0);
            if (letter != previous) {
                letterPositions.put(String.valueOf(letter), i);
                previous = letter;
            }
        }
    }

    public int getPositionForLetter(CharSequence s) {
        // An unknown letter returns 0, and a null argument throws NullPointerException.
        Integer ret = (Integer) letterPositions.get(s.toString());
        return ret == null ? 0 : ret;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListItemContactCheckAdapter$HeaderViewHolder holder;
        // Inflates the header layout only for a new view and keeps the holder in the view's tag
        // for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(2130903248, parent, false);
            holder = new ListItemContactCheckAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemContactCheckAdapter$HeaderViewHolder) convertView.getTag();
        }

        // While filtering, every header shows the search text, which matches getHeaderId returning
        // 0 for all rows.
        if (filtering) {
            holder.bindText(filterText);
        } else {
            holder.bindContact((ContactDB) getItem(position));
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        if (filtering) {
            return 0;
        }
        ContactDB index = (ContactDB) getItem(position);
        // The char widens to long, so 'B' gives 66 and a missing name_letter gives '#', which is
        // 35.
        return TextUtils.isEmpty(index.name_letter) ? '#' : index.name_letter.charAt(0);
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused, so all filtering goes through one instance tied to this
        // adapter.
        if (letterFilter == null) {
            letterFilter = new ListItemContactCheckAdapter$ContactLetterFilter(this);
        }
        return letterFilter;
    }

    @Override
    protected int getLayoutId() {
        // A single row layout serves every position.
        return 2130903207;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        // Every holder gets the same checkedIds map, so selection changes reach all rows.
        return new ListItemContactCheckAdapter$ViewHolder(convertView, checkedIds);
    }
}
