/*
 * Row holder for a list of plain strings: the constructor passes itself and the row view to
 * BK.bind, and bind shows each item unchanged in keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemDrugClassListAdapter2$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    public ListItemDrugClassListAdapter2$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        // Items must be Strings; any other type fails the cast with ClassCastException.
        bindData((String)obj, i, factoryadapter);
    }

    public void bindData(String s, int i, FactoryAdapter factoryadapter)
    {
        keyText.setText(s);
    }

    TextView keyText;
}
