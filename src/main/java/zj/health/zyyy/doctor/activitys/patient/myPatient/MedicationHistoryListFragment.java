/*
 * Lists one patient's medication history in pages by filling in PagedItemFragment's hooks: an
 * empty ArrayList for the items, MedicationHistoryListTask for patientId as the page request
 * listener, and ListItemMedicationHistoryListAdapter for the rows. newInstance stores the id in
 * the arguments under patient_id, and patientId is restored from and written to saved state.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicationHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicationHistoryListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class MedicationHistoryListFragment extends PagedItemFragment {

    long patientId;

    /**
     * Build the fragment through this method so the id travels in the arguments, which the system
     * keeps when it recreates the fragment.
     */
    public static MedicationHistoryListFragment newInstance(long id) {
        MedicationHistoryListFragment f = new MedicationHistoryListFragment();

        Bundle args = new Bundle();
        args.putLong("patient_id", id);
        f.setArguments(args);

        return f;
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // patientId is read at call time, so it must be set before the base class asks for this
        // listener.
        return new MedicationHistoryListTask(getActivity(), this).withId(patientId);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMedicationHistoryListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        // super runs first so the base class handles the click before this class checks that
        // loading has ended (loadingShown: the list or empty view is shown).
        super.onItemClick(l, v, position, id);

        if (loadingShown) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }
}
