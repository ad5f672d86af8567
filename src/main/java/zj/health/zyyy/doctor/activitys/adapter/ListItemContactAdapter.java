/*
 * Adapter for a contact list with sticky letter headers, two row layouts and name filtering.
 * createViewHolder picks an option holder or a contact holder by view type. getHeaderView and
 * getHeaderId group rows by the first character of name_letter. A map from letter to position,
 * rebuilt on each notifyDataSetChanged while no filter is active, lets getPositionForLetter jump
 * to a section. getFilter returns one filter that swaps items, sets the filtering flag and sets
 * the static filterText, which the header methods read to show a single header holding the search
 * text.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

public class ListItemContactAdapter extends MultiTypeFactoryAdapter implements Filterable, StickyListHeadersAdapter {
    /**
     * True while a non-empty filter is applied. The filter sets it, and the header and index
     * methods read it.
     */
    boolean filtering;
    /**
     * The full unfiltered list, filled by the filter on its first run and null until then.
     */
    ArrayList allItems;
    /**
     * Guards copying into and out of allItems.
     */
    final Object lock = new Object();
    /**
     * Keys are one-character strings, and values are the Integer position of the first row in that
     * section.
     */
    private HashMap letterPositions = new HashMap();
    private ListItemContactAdapter$ContactLetterFilter letterFilter;

    /**
     * Static, so every instance of this adapter class shares it.
     */
    static CharSequence filterText;

    public ListItemContactAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, 0 and 1, matching the cases in getLayoutId and createViewHolder.
        return 2;
    }

    @Override
    protected int getLayoutId(int viewType) {
        int reslayout = 0;
        // Any other view type falls through and returns 0 as the layout id.
        switch (viewType) {
            case 0:
                reslayout = 2130903206;
                break;
            case 1:
                reslayout = 2130903204;
                break;
        }
        return reslayout;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View convertView, int viewType) {
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory holder;
        // Type 1 gets an option holder; type 0 and any other value get a contact holder.
        switch (viewType) {
            case 1:
                holder = new ListItemContactAdapter$OptionViewHolder(convertView);
                break;
            default:
                holder = new ListItemContactAdapter$ViewHolder(convertView);
                break;
        }
        return holder;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListItemContactAdapter$HeaderViewHolder holder;
        // Inflates the header layout only for a new view and keeps the holder in the view's tag
        // for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(2130903248, parent, false);
            holder = new ListItemContactAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemContactAdapter$HeaderViewHolder) convertView.getTag();
        }
        // While filtering, every header shows the search text, which pairs with getHeaderId
        // returning 0 for all rows.
        if (filtering)
            holder.bindText(filterText);
        else
            holder.bindContact((ContactDB) getItemAt(position));

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The index is not rebuilt during filtering, so letter jumps keep the positions from the
        // last unfiltered list.
        if (!filtering) {
            buildLetterIndex();
        }
    }

    // Maps each first letter to the position of its first contact; option rows (resid != 0) are skipped.
    private void buildLetterIndex() {
        // Example: name_letters "an", "ao" and "bo" at positions 0 to 2 give "a"→0 and "b"→2, and
        // an empty name_letter is indexed under "#". Rows must be grouped by letter, because a
        // letter that shows up again later is remapped to its later position.
        letterPositions.clear();
        final int length = getCount();
        char previous = 0;
        for (int i = 0; i < length; i++) {
            ContactDB index = (ContactDB) getItemAt(i);
            // Option rows also leave previous unchanged, so they do not split a section.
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
        // An unknown letter returns position 0, and a null argument throws NullPointerException.
        Integer ret = (Integer) letterPositions.get(s.toString());
        return ret == null ? 0 : ret;
    }

    @Override
    public long getHeaderId(int position) {
        // One shared header id while filtering puts all matches under a single header.
        if (filtering) {
            return 0;
        }
        ContactDB index = (ContactDB) getItemAt(position);
        // The char widens to long, so 'A' gives 65 and a missing name_letter gives '#', which is
        // 35.
        return TextUtils.isEmpty(index.name_letter) ? '#' : index.name_letter.charAt(0);
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so all filter calls share one instance tied to
        // this adapter.
        if (letterFilter == null) {
            letterFilter = new ListItemContactAdapter$ContactLetterFilter(this);
        }
        return letterFilter;
    }
}
