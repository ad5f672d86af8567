/*
 * Row holder for the education list. content is bound at construction, and each bind shows a
 * ListItemEducationClass's name, the same field MyFilter matches against.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemMyEducationListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    TextView content;

    public ListItemMyEducationListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter)
    {
        // Every item in the shown list must be a ListItemEducationClass, or this cast throws
        // ClassCastException.
        ListItemEducationClass educationClass = (ListItemEducationClass) item;
        this.content.setText(educationClass.name);
    }
}
