/*
 * Paged list of a patient's education classes, shown inside MyEducationClassListActivity.
 * MyEducationClassListTask loads the pages, and buildAdapter hands the adapter to the activity so
 * its search box can filter it. A tap opens MyEducationDetailActivity. A long press stores the
 * item's id and position and shows a dialog that either deletes the item through
 * EducationDeleteTask or opens MyEducationEditActivity under request code 1001. Edit results
 * update the stored row in place, and new items under code 1000 go to the top.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MyEducationClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.DialogHelper;

public class MyEducationClassListFragment extends PagedItemFragment implements DialogInterface.OnClickListener {

    /**
     * Forwarded to the detail and editor screens.
     */
    long patient_id;

    /**
     * delete_id and poistion are set on a long press and read later by the dialog buttons, the
     * 1001 result and onDeleteSuccess.
     */
    long delete_id;
    int poistion;

    private Dialog dialog;

    ListItemMyEducationListAdapter adapter;

    /**
     * Stores patientId in the arguments under "patient_id", the key the extra injector requires.
     */
    public static MyEducationClassListFragment newInstance(long patientId) {
        MyEducationClassListFragment fragment = new MyEducationClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("patient_id", patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built once and shown again on each long press, with this fragment
        // receiving its button clicks.
        dialog = DialogHelper.createDiscardDialog(getActivity(), this);
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected List createItemList() {
        return new ArrayList<ListItemEducationClass>();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        return new MyEducationClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List list) {
        // Also passes the adapter to the host activity; the cast means the host must be
        // MyEducationClassListActivity, or a ClassCastException is thrown.
        adapter = new ListItemMyEducationListAdapter(getActivity(), list);
        ((MyEducationClassListActivity) getActivity()).setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Navigates only when isActivityAttached reports true, since the intent needs getActivity
        // as its context.
        if (isActivityAttached()) {
            ListItemEducationClass item = (ListItemEducationClass) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), MyEducationDetailActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("content", item.content);
            intent.putExtra("name", item.name);
            intent.putExtra("patient_id", patient_id);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        // Reads the item from the adapter at the list position; that position is kept for the
        // later edit result.
        ListItemEducationClass item = (ListItemEducationClass) adapter.getItem(position);
        delete_id = item.id;
        this.poistion = position;
        dialog.show();
        // Returning true consumes the long press so the normal click does not also fire.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == getActivity().RESULT_OK) {
                // Finds the edited row through poistion from the long press, copies the returned
                // id, name and content into it, then redraws the list.
                ListItemEducationClass item = (ListItemEducationClass) adapter.getItem(poistion);
                item.id = data.getLongExtra("id", 0);
                item.name = data.getStringExtra("name");
                item.content = data.getStringExtra("content");
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1000) {
            if (resultCode == getActivity().RESULT_OK) {
                // A new entry from the editor is added at the top; the activity handles the same
                // code for entries it started.
                ListItemEducationClass item = new ListItemEducationClass();
                item.id = data.getLongExtra("id", 0);
                item.name = data.getStringExtra("name");
                item.content = data.getStringExtra("content");
                adapter.addFirst(item);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative button deletes the long-pressed item, positive button edits it
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Deletes by delete_id; the row is removed only when onDeleteSuccess is called.
            new EducationDeleteTask(getActivity(), this).setId(delete_id).requestFirstPage();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(getActivity(), MyEducationEditActivity.class);
            // The editor receives the item's name under the "title" key, and its result comes back
            // under request code 1001.
            intent.putExtra("id", ((ListItemEducationClass) adapter.getItem(poistion)).id);
            intent.putExtra("content", ((ListItemEducationClass) adapter.getItem(poistion)).content);
            intent.putExtra("title", ((ListItemEducationClass) adapter.getItem(poistion)).name);
            intent.putExtra("patient_id", patient_id);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Removes by id rather than by position, so the call does not depend on poistion.
     */
    public void onDeleteSuccess(String s) {
        adapter.removeById(delete_id);
    }
}
