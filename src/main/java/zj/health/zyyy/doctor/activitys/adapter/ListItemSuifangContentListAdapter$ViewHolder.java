/*
 * Holds the key TextView of one content-list row and writes the entry's content text into it on
 * each bind; the generic bind only casts and forwards to the typed one.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemSuifangContentListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView key;

    public ListItemSuifangContentListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int pos, FactoryAdapter adapter) {
        // Every list item must be a ListItemSuifangContent, or this cast throws
        // ClassCastException.
        bind((ListItemSuifangContent)item, pos, adapter);
    }

    public void bind(ListItemSuifangContent entry, int position, FactoryAdapter adapter) {
        key.setText(entry.content);
    }
}
