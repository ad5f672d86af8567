/*
 * Renders an ordinary row of the contact search list by writing the model's name into the key text
 * view. bind casts MultiTypeFactoryAdapter's untyped item, so items of this view type must be
 * ListItemSearchUserModel instances.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;

class ListItemContactSearchAdapter$ViewHolder
        implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

    TextView key;

    @Override
    public void bind(Object obj, int i, MultiTypeFactoryAdapter multitypefactoryadapter)
    {
        bindModel((ListItemSearchUserModel)obj, i, multitypefactoryadapter);
    }

    /**
     * Position and adapter are ignored; only the name is shown.
     */
    public void bindModel(ListItemSearchUserModel modal,int i,MultiTypeFactoryAdapter multitypefactoryadapter )
    {
        String name = modal.name;
        key.setText(name);
    }

    public ListItemContactSearchAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }
}
