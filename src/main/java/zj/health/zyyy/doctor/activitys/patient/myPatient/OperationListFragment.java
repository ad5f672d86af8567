/*
 * Shows a paged list of one patient's operation records and opens a detail screen chosen by each
 * record's type. newInstance stores the patient id in the arguments, createPagerListener hands
 * patientId to OperationRecordListTask to fill the list, and buildAdapter renders the rows with
 * ListItemOperationListAdapter. A tap casts the row to ListItemOperation and starts one of four
 * activities, passing type and content_id, plus check_name for type 8.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOperationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationRecordListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class OperationListFragment extends PagedItemFragment {

    /**
     * Package-private so the injector and Icicle classes in this package can assign it directly;
     * createPagerListener reads it, so it must be set before the list loads.
     */
    long patientId;

    /**
     * The patient_id key is the one OperationListFragment$$ExtraInjector requires, and putLong
     * stores a value that its Long cast accepts.
     */
    public static OperationListFragment newInstance(long patientId) {
        OperationListFragment fragment = new OperationListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        BI.restoreState(this, state);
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
        return new OperationRecordListTask(getActivity(), this).withId(patientId);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemOperationListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Navigation runs only while isActivityAttached() is true, because every Intent below is
        // built from getActivity().
        if (isActivityAttached()) {
            ListItemOperation item = (ListItemOperation) parent.getItemAtPosition(position);

            // types 4, 5 and 6 share the operation detail screen
            if ("4".equals(item.type) || "5".equals(item.type) || "6".equals(item.type)) {

                Intent intent = new Intent(getActivity(), OperationDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            } else if ("7".equals(item.type)) {

                Intent intent = new Intent(getActivity(), OperationAppiontmentDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            } else if ("8".equals(item.type)) {

                // Type 8 also passes check_name because OperationRecordDetailActivity requires the
                // type, check_name and content_id extras and throws IllegalStateException if any
                // of them is missing.
                Intent intent = new Intent(getActivity(), OperationRecordDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                intent.putExtra("check_name", item.checkName);
                startActivity(intent);
            } else if ("9".equals(item.type)) {

                // Type 9 is the last case checked; any other type, such as 3 or null, matches no
                // branch and the tap opens nothing.
                Intent intent = new Intent(getActivity(), OperationBedDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            }

        }
    }
}
