/*
 * Shows one patient's medical history as a list. The fragment inflates its layout, binds its views
 * and shows a progress bar, then asks MedicalHistoryListTask for the first page for patientId. The
 * task reports back through the OnLoadingDialogListener methods and showHistory, which swaps the
 * progress bar for the list and gives the list its adapter. patientId is set through setPatientId
 * rather than arguments and goes into and out of saved state, so a fragment the system recreates
 * gets it back only from that state.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicalHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicalHistoryListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

public class MedicalHistoryFragment extends Fragment implements OnLoadingDialogListener {
    ProgressBar progressBar;
    ListView listView;
    TextView emptyView;
    long patientId;

    public MedicalHistoryFragment setPatientId(long id) {
        patientId = id;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2130903090, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.bind(this, view);
        // The shared list layout's own spinner is ItemListFragment's; this list shows pb.
        ViewUtils.setGone(view.findViewById(zj.health.zyyy.doctor.R.id.pb_loading), true);
        // The ListView shows emptyView by itself whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoring must come before the request below, or a recreated fragment would ask for
        // patient 0, the field's default.
        BI.restoreState(this, savedInstanceState);

        setLoading(true);
        new MedicalHistoryListTask(getActivity(), this).withId(patientId).requestFirstPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView, so an early call only records the flag in super.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void onLoaded(Void result) {

    }


    public void showHistory(ArrayList result) {
        setLoading(false);

        ListItemMedicalHistoryListAdapter adapter = new ListItemMedicalHistoryListAdapter(getActivity(), result);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResult(Object result) {
        onLoaded((Void) result);
    }

    private void setLoading(boolean isLoading) {
        // Exactly one of progressBar and listView is visible at any time.
        if (isLoading) {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        } else {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onMessage(Message message) {
        // Any message whose what differs from 200 ends the loading state; a 200 leaves the
        // progress bar up until showHistory runs.
        if (message.what != 200) {
            setLoading(false);
        }
    }
}
