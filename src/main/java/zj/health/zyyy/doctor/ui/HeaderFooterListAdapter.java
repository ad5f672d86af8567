/*
 * Wraps a BaseAdapter so fixed header and footer views can be added to a ListView after the
 * adapter is built. The header and footer lists are created here and passed to
 * HeaderViewListAdapter, and the same list objects are kept in fields, so appending to them
 * changes what the superclass lays out. Each add, and each successful remove, calls
 * notifyDataSetChanged on the wrapped adapter so the list redraws. getWrappedAdapter and isEmpty
 * both answer from the wrapped adapter alone.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class HeaderFooterListAdapter extends HeaderViewListAdapter {

    private final ArrayList headerInfos;

    private final ArrayList footerInfos;

    private final ListView listView;

    private final BaseAdapter adapter;

    @Override
    public ListAdapter getWrappedAdapter() {
        return getBaseAdapter();
    }

    public HeaderFooterListAdapter(ListView listView, BaseAdapter adapter) {
        this(new ArrayList(), new ArrayList(), listView, adapter);
    }

    /**
     * Private, so the lists handed to the superclass are always the same instances held in the
     * fields; that sharing is what lets putHeader and putFooter add views later.
     */
    private HeaderFooterListAdapter(ArrayList headerInfos, ArrayList footerInfos, ListView listView,
                                    BaseAdapter adapter) {
        super(headerInfos, footerInfos, adapter);
        this.headerInfos = headerInfos;
        this.footerInfos = footerInfos;
        this.listView = listView;
        this.adapter = adapter;
    }

    public HeaderFooterListAdapter putHeader(View header) {
        return putHeader(header, null, false);
    }

    public HeaderFooterListAdapter putHeader(View header, Object data, boolean isSelectable) {
        // FixedViewInfo is a non-static inner class of ListView, so it needs an enclosing ListView
        // instance, which the stored listView supplies.
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = header;
        info.data = data;
        info.isSelectable = isSelectable;
        headerInfos.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    public HeaderFooterListAdapter putFooter(View footer) {
        return putFooter(footer, null, false);
    }

    public HeaderFooterListAdapter putFooter(View footer, Object data, boolean isSelectable) {
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = footer;
        info.data = data;
        info.isSelectable = isSelectable;
        footerInfos.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean removeHeader(View v) {
        // The superclass removes the view's info from the shared list; notifying only on success
        // avoids a redraw when the view was never added.
        boolean removed = super.removeHeader(v);
        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public boolean removeFooter(View v) {
        boolean removed = super.removeFooter(v);
        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    public BaseAdapter getBaseAdapter() {
        return adapter;
    }

    /**
     * Headers and footers are ignored here, so a list showing only a header or footer still
     * reports itself as empty.
     */
    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
