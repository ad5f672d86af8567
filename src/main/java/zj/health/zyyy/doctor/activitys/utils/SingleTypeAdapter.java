/*
 * ListView adapter for lists whose rows all share one layout. Each row view is inflated once, and
 * its child views are looked up from getViewIds and stored in the row's tag through the inherited
 * ViewUpdater. On reuse the stored array is reattached, and the subclass only fills in data in
 * bindItemData. Items are held in a plain array that setItems replaces as a whole.
 */
package zj.health.zyyy.doctor.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

abstract public class SingleTypeAdapter extends TypeAdapter {

    private static final Object[] EMPTY_ITEMS = new Object[0];

    private final LayoutInflater inflater;

    private final int layoutId;

    private final int[] viewIds;

    private Object[] items;

    /**
     * getViewIds is called from this constructor, before the subclass's own fields are
     * initialized, so implementations must return ids without relying on instance fields. A null
     * result is treated as no views.
     */
    public SingleTypeAdapter(LayoutInflater inflater, int layoutResId) {
        this.inflater = inflater;
        layoutId = layoutResId;
        items = EMPTY_ITEMS;

        final int[] ids = getViewIds();
        if (ids == null)
            viewIds = new int[0];
        else
            viewIds = ids;
    }

    public SingleTypeAdapter(Activity activity, int layoutId) {
        this(activity.getLayoutInflater(), layoutId);
    }

    public void setItems(Collection<?> items) {
        if (items == null || items.isEmpty())
            setItems(EMPTY_ITEMS);
        else
            setItems(items.toArray());
    }

    /**
     * The array is stored as is, not copied, and the list is told to redraw on every call.
     */
    public void setItems(Object[] items) {
        if (items == null)
            this.items = EMPTY_ITEMS;
        else
            this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each item's hashCode, so equal items share an id.
        return items[position].hashCode();
    }

    protected View bindViews(View view) {
        return findViews(view, viewIds);
    }

    protected void bindItem(int position, View itemView, Object item) {
        bindView(itemView);
        bindItemData(position, item);
    }

    /**
     * Runs after the row's view array is attached, so setText and getImageView take indices in
     * getViewIds order. For example, with ids {title, date}, index 1 is the date view.
     */
    protected abstract void bindItemData(int position, Object item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated and have their views looked up; recycled rows keep the array
        // stored in their tag.
        if (convertView == null)
            convertView = bindViews(inflater
                    .inflate(layoutId, parent, false));
        bindItem(position, convertView, getItem(position));
        return convertView;
    }

    protected abstract int[] getViewIds();
}
