/*
 * Holds the key TextView of one class-list row and writes the entry's className into it on each
 * bind; the generic bind only casts and forwards to the typed one.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;

class ListItemSuifangClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView key;

    public ListItemSuifangClassListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int pos, FactoryAdapter adapter) {
        // Any list item that is not a ListItemClassModel throws ClassCastException here.
        bind((ListItemClassModel)item, pos, adapter);
    }

    public void bind(ListItemClassModel entry, int position, FactoryAdapter adapter) {
        key.setText(entry.className);
    }
}
