/*
 * List adapter for contact groups, each row shown by a GroupViewHolder. Changes to one group's
 * count and name are kept in static fields and later applied to the item at selectedPosition.
 * Because the fields are static, they are shared by every instance of this adapter.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemGroupModel;

public class ListItemContactGroupAdapter extends FactoryAdapter {

    // Pending changes for the item at selectedPosition, applied by applyPending().
    static public int selectedPosition = -1;
    static public int pendingCount;
    static public String pendingName;

    public ListItemContactGroupAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View cv) {
        return new GroupViewHolder(cv);
    }

    @Override
    protected int getLayoutId() {
        return 2130903210;
    }

    /**
     * Leaves selectedPosition as it is, so a later applyPending still targets it.
     */
    public void clearPending() {
        pendingName = null;
        pendingCount = 0;
    }

    public void applyPending() {
        // Nothing happens when no row is selected or the position is past the end; e.g.
        // selectedPosition 2 with 3 items applies.
        if (selectedPosition != -1 && selectedPosition < getCount()) {
            ListItemGroupModel d = (ListItemGroupModel) getItem(selectedPosition);
            // The pending amount is added, not assigned: count 5 with pendingCount 3 becomes 8.
            d.count += pendingCount;
            if (pendingName != null) {
                d.name = pendingName;
            }
            // The selection, count and name are reset after applying.
            selectedPosition = -1;
            pendingCount = 0;
            pendingName = null;
            notifyDataSetChanged();
        }
    }
}
