/*
 * Item-click listener that forwards each click to the ItemListFragment it was built with, casting
 * the parent to ListView.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListFragment$1 implements android.widget.AdapterView.OnItemClickListener {

    ItemListFragment$1(ItemListFragment itemlistfragment) {
        fragment = itemlistfragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.onItemClick((ListView)parent, view, position, id);
    }

    final ItemListFragment fragment;
}
