/*
 * Shows one notice row with a fixed icon, the item's name and its count. It is bound by BK.bind at
 * construction and filled by bind on each reuse.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemGroupModel;

class NoticeViewHolder implements ViewHolderFactory {

    TextView nameView, countView;

    ImageView icon;

    @Override
    public void bind(Object entityObject, int position, FactoryAdapter adapter) {
        this.bindItem((ListItemGroupModel) entityObject, position, adapter);

    }

    public NoticeViewHolder(View v) {
        BK.bind(this, v);
    }

    public void bindItem(ListItemGroupModel item, int position, FactoryAdapter adapter) {
        // The same image resource is set for every notice, whatever the item.
        icon.setImageResource(2130837823);
        nameView.setText(item.name);
        // The count is turned into text, so a count of 12 shows "12".
        countView.setText(String.valueOf(item.count));
    }
}
