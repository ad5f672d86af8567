/*
 * Row holder for the filterable drug-class list: the constructor passes itself and the row view to
 * BK.bind, and bind casts each item to DrugClassModel and shows its name in keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemDrugClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    public ListItemDrugClassListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        bindData((DrugClassModel)obj, i, factoryadapter);
    }

    public void bindData(DrugClassModel drugclassmodel, int i, FactoryAdapter factoryadapter)
    {
        // A null name leaves the TextView empty, since setText with null shows no text.
        keyText.setText(drugclassmodel.name);
    }

    TextView keyText;
}
