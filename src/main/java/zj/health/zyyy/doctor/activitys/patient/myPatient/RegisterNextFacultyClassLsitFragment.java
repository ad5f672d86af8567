/*
 * Lists the classes of one faculty page by page and returns the tapped one to its host.
 * RegisterFacultyClassTask loads items for classId. The adapter is handed to the host activity so
 * its search view can filter the list. A tap sets RESULT_OK with the class's id and name and
 * finishes the host.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class RegisterNextFacultyClassLsitFragment extends PagedItemFragment {

    /**
     * Kept with the instance state and used as the faculty id of the loading task.
     */
    long classId;

    /**
     * Creates a new instance with the given id stored as the "id" argument.
     */
    static public RegisterNextFacultyClassLsitFragment newInstance(long id) {
        RegisterNextFacultyClassLsitFragment f = new RegisterNextFacultyClassLsitFragment();

        Bundle args = new Bundle();
        // Stored under "id", the same key the extra injector requires.
        args.putLong("id", id);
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
    protected ListPagerRequestListener createPagerListener() {
        // classId must already hold the wanted id here, since the task is created with it for
        // every page request.
        return new RegisterFacultyClassTask(getActivity(), this).setFacultyId(classId);
    }

    @Override
    protected FactoryAdapter buildAdapter(List list) {
        // The host must be RegisterNextFacultyClassListActivity, or the cast on the next line
        // throws ClassCastException.
        ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(getActivity(), list);
        ((RegisterNextFacultyClassListActivity) getActivity()).onAdapterReady(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The result is set and the host finished only when isActivityAttached reports true.
        if(isActivityAttached()){
            RegisterFacultyModel item = (RegisterFacultyModel) l.getItemAtPosition(position);

            Intent i = new Intent();
            // The keys faculty_id and faculty_name match the ones RegisterInfoActivity reads in
            // onActivityResult.
            i.putExtra("faculty_id", item.id);
            i.putExtra("faculty_name", item.name);
            getActivity().setResult(FragmentActivity.RESULT_OK, i);
            getActivity().finish();

        }
    }
}
