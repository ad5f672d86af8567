/*
 * A paged list of check items for a check code and an optional body id, in which the user toggles
 * an item's checked flag by tapping its row. createPagerListener chooses the request task from
 * those two fields. createItemList and buildAdapter supply PagedItemFragment with its backing list
 * and adapter. Each appendItems call pushes the accumulated list up to
 * PatientCheckItemListActivity, which uses it to show its submit button and later reads the
 * checked flags from it. The host must be that activity class, because appendItems casts to it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckItemListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckItemClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientCheckItemListFragment extends PagedItemFragment {

    long checkCode;
    long bodyId;

    /**
     * Both values go into the fragment arguments under "code" and "body_id", and the system keeps
     * these arguments when it recreates the fragment.
     */
    public static PatientCheckItemListFragment newInstance(long code, long bodyId) {
        PatientCheckItemListFragment f = new PatientCheckItemListFragment();
        Bundle args = new Bundle();
        args.putLong("code", code);
        args.putLong("body_id", bodyId);
        f.setArguments(args);
        return f;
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

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMyPatientCheckItemListAdapter(getActivity(), items);
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // A bodyId of 0 means none was given, so only the code is sent: newInstance(12, 0) leads
        // to setCode(12), while newInstance(12, 3) leads to setCodeAndBodyId(12, 3).
        return bodyId == 0 ? new PatientCheckItemClassListTask(getActivity(), this).setCode(checkCode)
            : new PatientCheckItemClassListTask(getActivity(), this).setCodeAndBodyId(checkCode, bodyId);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Toggling happens only while the fragment is attached, and the row button's selected
        // state is kept equal to the item's checked flag.
        if (isActivityAttached()) {
            ListItemCheckItemClass item = (ListItemCheckItemClass) parent.getItemAtPosition(position);
            Button tagBtn = (Button) view.findViewById(2131296846);
            if (item.checked == true) {
                tagBtn.setSelected(false);
                item.checked = false;
            } else {
                tagBtn.setSelected(true);
                item.checked = true;
            }
        }
    }

    @Override
    public void appendItems(List items) {
        // The host is read before super.appendItems runs, and the null check skips the callback
        // once the fragment has been detached.
        PatientCheckItemListActivity parentActivity = (PatientCheckItemListActivity) getActivity();
        super.appendItems(items);
        if (parentActivity != null) {
            parentActivity.updateItems(this.items);
        }
    }
}
