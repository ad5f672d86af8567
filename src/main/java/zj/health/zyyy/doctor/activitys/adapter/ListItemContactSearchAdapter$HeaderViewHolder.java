/*
 * Renders a header row of the contact search list by writing the bound model's name into its
 * single text view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;

class ListItemContactSearchAdapter$HeaderViewHolder
        implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

    TextView text;

    @Override
    public void bind(Object obj, int i, MultiTypeFactoryAdapter multitypefactoryadapter)
    {
        // MultiTypeFactoryAdapter passes items untyped, so every item routed to this holder must
        // be a ListItemSearchUserModel or the cast throws ClassCastException.
        bindModel((ListItemSearchUserModel)obj, i, multitypefactoryadapter);
    }

    public void bindModel(ListItemSearchUserModel modal, int position, MultiTypeFactoryAdapter adapter)
    {
        text.setText(modal.name);
    }

    public ListItemContactSearchAdapter$HeaderViewHolder(View view)
    {
        BK.bind(this, view);
    }
}
