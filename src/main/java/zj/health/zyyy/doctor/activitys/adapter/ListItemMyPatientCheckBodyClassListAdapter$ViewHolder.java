/*
 * Row holder for the check-body-class list. key is bound when the holder is built, and each bind
 * shows the item's name.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemMyPatientCheckBodyClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    TextView key;

    public ListItemMyPatientCheckBodyClassListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter)
    {
        // Items must be ListItemCheckBodyClass, or this cast throws ClassCastException. A null
        // name leaves the text empty.
        ListItemCheckBodyClass checkBodyClass = (ListItemCheckBodyClass) item;
        this.key.setText(checkBodyClass.name);
    }
}
