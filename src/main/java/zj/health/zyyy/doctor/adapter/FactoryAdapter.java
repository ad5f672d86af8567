/*
 * Backs an Android list with a plain List and hands each row's binding to a view holder that a
 * subclass creates. getView inflates the subclass's layout only when no recycled view is passed
 * in, stores the new holder in that view's tag, and on reuse reads it back from the tag, so each
 * row view keeps one holder for its whole life. Every call then binds the current item, its
 * position and the adapter through that holder.
 */
package zj.health.zyyy.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;

public abstract class FactoryAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    /**
     * Public and replaceable; getCount treats null as an empty list, but getItem reads it without
     * a null or bounds check.
     */
    public List items;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList());
    }

    public FactoryAdapter(Context context, List list) {
        inflater = LayoutInflater.from(AppContext.getInstance());
        items = list;
    }

    /**
     * A null argument leaves the current items and the list on screen unchanged. A non-null
     * argument must be a List, because it is cast, and the adapter keeps that same object as its
     * items.
     */
    public void setItems(Collection collection) {
        if (collection != null) {
            this.items = (List) collection;
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public Object getItem(int id) {
        return this.items.get(id);
    }

    public long getItemId(int id) {
        return (long) id;
    }

    public View getView(int id, View view, ViewGroup parent) {
        ViewHolderFactory holderFactory;
        if (view == null) {
            view = this.inflater.inflate(this.getLayoutId(), parent, false);
            holderFactory = this.createViewHolder(view);
            view.setTag(holderFactory);
        } else {
            holderFactory = (ViewHolderFactory) view.getTag();
        }
        holderFactory.bind(this.getItem(id), id, this);
        return view;
    }

    protected abstract ViewHolderFactory createViewHolder(View view);

    protected abstract int getLayoutId();

    public static interface ViewHolderFactory {
        void bind(Object item, int position, FactoryAdapter adapter);
    }

    /**
     * Convenience holder for rows that need only the item: bind drops the position and adapter and
     * forwards to bindItem, whose default does nothing.
     */
    public static class ViewHolderFactoryAdapter implements ViewHolderFactory {
        public void bind(Object data, int position, FactoryAdapter adapter) {
            this.bindItem(data);
        }

        public void bindItem(Object data) {
        }
    }
}
