/*
 * Long-click listener that passes presses to its ItemListMultiTypeFragment and returns that
 * answer, which tells the list whether the press was consumed.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListMultiTypeFragment$2 implements android.widget.AdapterView.OnItemLongClickListener {

    ItemListMultiTypeFragment$2(ItemListMultiTypeFragment itemlistmultityperfragment) {
        fragment = itemlistmultityperfragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return fragment.onItemLongClick((ListView)parent, view, position, id);
    }

    final ItemListMultiTypeFragment fragment;
}
