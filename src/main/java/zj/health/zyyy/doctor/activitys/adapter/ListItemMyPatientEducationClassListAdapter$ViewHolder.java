/*
 * Shows a ListItemEducationClass in a list row by putting its name into keyView. The generic bind
 * casts the row object and delegates to bindEducationClass.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemMyPatientEducationClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView keyView;

    @Override
    public void bind(Object obj, int index, FactoryAdapter itemAdapter)
    {
        // The cast throws ClassCastException if the list holds objects of any other type.
        bindEducationClass((ListItemEducationClass) obj, index, itemAdapter);
    }

    public ListItemMyPatientEducationClassListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    public void bindEducationClass(ListItemEducationClass item, int index, FactoryAdapter itemAdapter)
    {
        keyView.setText(item.name);
    }
}
