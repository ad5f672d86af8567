/*
 * Uses the same recycling scheme as the single-layout adapter, but each item chooses its own row
 * layout. Items must implement MultiTypeViewTypeListener, and the type an item reports selects
 * both the layout to inflate and the holder to build. A holder is created once per inflated view,
 * kept in its tag and rebound on reuse.
 */
package zj.health.zyyy.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.zyyy.doctor.AppContext;

public abstract class MultiTypeFactoryAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    public List items;

    public MultiTypeFactoryAdapter(Context context, List list) {
        inflater = LayoutInflater.from(AppContext.getInstance());
        items = list;
    }

    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public Object getItem(int id) {
        return this.getItemAt(id);
    }

    public MultiTypeViewTypeListener getItemAt(int id) {
        return (MultiTypeViewTypeListener) this.items.get(id);
    }

    public long getItemId(int id) {
        return (long) id;
    }

    /**
     * ListView expects each type to lie between 0 and getViewTypeCount() minus one, and it
     * recycles a view only into rows of the same type, so a subclass whose items report more than
     * one type must report that count.
     */
    public int getItemViewType(int id) {
        return ((MultiTypeViewTypeListener) this.items.get(id)).getType();
    }

    public View getView(int id, View view, ViewGroup parent) {
        // This is a view type, not a resource id; getLayoutId maps it to one. For ContactDB items,
        // resid 0 gives type 0 and any other resid gives type 1.
        int layoutId = this.getItemViewType(id);
        MultiTypeViewHolderFactory holderFactory;
        if (view == null) {
            view = this.inflater.inflate(this.getLayoutId(layoutId), parent, false);
            holderFactory = this.createViewHolder(view, layoutId);
            view.setTag(holderFactory);
        } else {
            holderFactory = (MultiTypeViewHolderFactory)view.getTag();
        }
        // The holder's second argument receives the row position.
        holderFactory.bind(this.getItemAt(id), id, this);
        return view;
    }

    protected abstract int getLayoutId(int i);

    protected abstract MultiTypeViewHolderFactory createViewHolder(View view, int type);

    public static interface MultiTypeViewHolderFactory {
        void bind(Object item, int type, MultiTypeFactoryAdapter adapter);
    }
}
