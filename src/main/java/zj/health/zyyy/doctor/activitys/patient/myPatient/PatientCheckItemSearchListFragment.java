/*
 * A paged list of check items that match a keyword, in which the user toggles an item's checked
 * flag by tapping its row. createPagerListener builds the first request task from keyword.
 * runSearch replaces that task with one for a new word and refreshes the list. Each appendItems
 * call pushes the accumulated list up to PatientCheckItemSearchListActivity, which reads the
 * checked items from it on submit. That activity must be the host, because appendItems casts to
 * it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckItemSearchListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckItemSearchClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

public class PatientCheckItemSearchListFragment extends PagedItemFragment {

    String keyword;

    private PatientCheckItemSearchClassListTask listTask;

    /**
     * The word goes into the fragment arguments under "search", the same key the extra injector
     * reads into keyword.
     */
    public static PatientCheckItemSearchListFragment newInstance(String word) {
        PatientCheckItemSearchListFragment f = new PatientCheckItemSearchListFragment();
        Bundle args = new Bundle();
        args.putString("search", word);
        f.setArguments(args);
        return f;
    }

    public void runSearch(String word) {
        // The method acts only while listTask is null: it hides the keyboard, replaces
        // pagerListener with a task that carries the new word, and calls refresh to reload the
        // list.
        if (listTask == null) {
            ViewUtils.hideSoftInput(getActivity());
            pagerListener = new PatientCheckItemSearchClassListTask(getActivity(), this).setSearchText(word);
            refresh();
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

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemMyPatientCheckItemSearchListAdapter(getActivity(), items);
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // keyword is used for the first query only; later words arrive through runSearch.
        return new PatientCheckItemSearchClassListTask(getActivity(), this).setSearchText(keyword);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Toggling happens only while the fragment is attached, and the row button's selected
        // state is kept equal to the item's checked flag.
        if (isActivityAttached()) {
            ListItemCheckClass item = (ListItemCheckClass) parent.getItemAtPosition(position);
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
        // The host is cast before super.appendItems runs; if the fragment sits in any other
        // activity, this cast throws ClassCastException.
        PatientCheckItemSearchListActivity parentActivity = (PatientCheckItemSearchListActivity) getActivity();
        super.appendItems(items);
        parentActivity.updateItems(this.items);
    }
}
