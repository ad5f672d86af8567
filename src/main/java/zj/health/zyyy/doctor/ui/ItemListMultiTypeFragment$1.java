/*
 * Item-click listener that passes each click on to the ItemListMultiTypeFragment it holds, with
 * the parent cast to ListView.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListMultiTypeFragment$1 implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.onItemClick((ListView)parent, view, position, id);
    }

    ItemListMultiTypeFragment$1(ItemListMultiTypeFragment itemlistmultityperfragment) {
        fragment = itemlistmultityperfragment;
    }

    final ItemListMultiTypeFragment fragment;
}
