/*
 * Long-click listener that forwards to the ItemListFragment it holds and returns that answer,
 * telling the list whether the press was consumed.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListFragment$2 implements android.widget.AdapterView.OnItemLongClickListener {

    ItemListFragment$2(ItemListFragment itemlistfragment) {
        fragment = itemlistfragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return fragment.onItemLongClick((ListView)parent, view, position, id);
    }

    final ItemListFragment fragment;
}
