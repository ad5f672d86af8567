/*
 * Row holder for the medical-group list. Its views are bound when it is built, and each bind puts
 * a ListItemNameModel's name into key.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemNameModel;

class ListItemMedicalGroupListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    TextView key;

    public ListItemMedicalGroupListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter)
    {
        // The list must hold ListItemNameModel items, or this cast throws ClassCastException.
        ListItemNameModel model = (ListItemNameModel) item;
        this.key.setText(model.name);
    }
}
