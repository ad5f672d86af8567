/*
 * Renders one check-history detail item: bind casts the item and passes it to bindItem, which sets
 * the name and then fills value and unit by item type. Type "2" text comes from string resources
 * read through the adapter's static context, so an adapter must have been constructed before any
 * bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView value;

    TextView unit;

    TextView name;

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemCheckHistoryDetailItem) item, position, adapter);
    }

    public ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    /**
     * Items of any other type set only the name, and the value and unit views are cleared.
     */
    public void bindItem(ListItemCheckHistoryDetailItem item, int position, FactoryAdapter adapter) {
        name.setText(item.name);
        // Type "1" shows a numeric value with unit, type "2" a yes/no flag
        if ("1".equals(item.type)) {
            value.setText(item.value);
            unit.setText(item.unit);
        } else if ("2".equals(item.type)) {
            // Clears unit so no text from an earlier bind of this holder stays beside the flag.
            unit.setText("");
            // Value "1" picks one resource string, and anything else, null included, picks the
            // other.
            if ("1".equals(item.value)) {
                value.setText(ListItemPatientCheckHistoryDetailItemListAdapter.context.getString(2131230990));
            } else {
                value.setText(ListItemPatientCheckHistoryDetailItemListAdapter.context.getString(2131230989));
            }
        } else {
            value.setText("");
            unit.setText("");
        }
    }
}
