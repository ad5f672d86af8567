/*
 * List adapter for contacts grouped under sticky headers and filterable by name. Rows come from
 * FactoryAdapter with one layout and ViewHolder, and headers come from getHeaderView and
 * getHeaderId. Normally rows are grouped by the first letter of name_letter. While
 * ContactLetterFilter has the filtering flag set, every header id is 0, so all rows fall under one
 * header. isEnabled returns false for every row.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

public class ListItemContactUnEnableAdapter extends FactoryAdapter
        implements Filterable, StickyListHeadersAdapter{

    /**
     * Unfiltered snapshot that the filter fills on first use; copies of it are made under lock.
     */
    ArrayList cachedContacts;
    boolean filtering;
    private ListItemContactUnEnableAdapter$ContactLetterFilter filter;
    final Object lock = new Object();
    /**
     * Static, so headers in every instance display the constraint from the most recent filter run
     * of any instance.
     */
    static CharSequence filterConstraint;

    @Override
    public boolean isEnabled(int i)
    {
        return false;
    }

    @Override
    public android.view.View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListItemContactUnEnableAdapter$HeaderViewHolder holder;
        if (convertView == null)
        {
            convertView = inflater.inflate(2130903248, parent, false);
            holder = new ListItemContactUnEnableAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ListItemContactUnEnableAdapter$HeaderViewHolder)convertView.getTag();
        }
        // while filtering, the single header shows the search text
        if (filtering)
            holder.bindText(filterConstraint);
        else
            holder.bindContact((ContactDB)getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        long l;
        if (filtering)
            l = 0L;
        else
        if (TextUtils.isEmpty(((ContactDB)getItem(position)).name_letter))
            l = 35L;
        else
            l = ((ContactDB)getItem(position)).name_letter.charAt(0);
        return l;
    }

    @Override
    public Filter getFilter()
    {
        if (filter == null)
            filter = new ListItemContactUnEnableAdapter$ContactLetterFilter(this);
        return filter;
    }

    public ListItemContactUnEnableAdapter(Context context, List list)
    {
        super(context, list);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemContactUnEnableAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return 2130903206;
    }
}
