/*
 * Shows a ListItemCheckClass in a list row by writing its name into keyView. The generic bind
 * entry point casts the row object and forwards it to bindCheckClass.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemMyPatientCheckClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView keyView;

    @Override
    public void bind(Object obj, int index, FactoryAdapter itemAdapter) {
        // The cast throws ClassCastException if the list holds anything other than
        // ListItemCheckClass objects.
        bindCheckClass((ListItemCheckClass) obj, index, itemAdapter);
    }

    public ListItemMyPatientCheckClassListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindCheckClass(ListItemCheckClass item, int index, FactoryAdapter itemAdapter) {
        keyView.setText(item.name);
    }
}
