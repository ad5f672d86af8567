/*
 * Lists disease course records for one patient. newInstance packs type and a record id into
 * arguments, and onCreate reads them back. The pager listener calls api.hzpt.disease.course with
 * that id as bingrenId and parses the diseaseCourseList array into ListItemCourserecord rows.
 * Tapping a row opens PatientRecodeDetailActivity with that record's course name and content id.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientDetailCourceRecordsAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCourserecord;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

/**
 * 某个病房的某张床的病人详情
 */
public class PatientBedDetailFragment extends ItemListFragment {

    @Override
    protected List createItemList() {
        return ensureItems();
    }
    /**
     * Builds a fragment whose arguments hold type and medicalRecordIds, the only route by which
     * callers pass these values in.
     */
    public static PatientBedDetailFragment newInstance(int type,String medicalRecordIds) {
        PatientBedDetailFragment fragment = new PatientBedDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("medicalRecordIds",medicalRecordIds);
        fragment.setArguments(args);
        return fragment;
    }
    private int type;
    private String medicalRecordIds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read on every creation: the framework keeps them when it recreates the
        // fragment, while the fields start empty in the new instance.
        type = getArguments().getInt("type");
        medicalRecordIds = getArguments().getString("medicalRecordIds");
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BK.bind(this, view);
    }
    /**
     * Each list starts empty; rows arrive from the pager.
     */
    protected ArrayList ensureItems() {
        ArrayList items = new ArrayList();
        return items;
    }
    @Override
    public void onItemClick(ListView listView, View v, int position, long id) {
        super.onItemClick(listView, v, position, id);
        // Both extras come from the item at the tapped position in items, under the keys "titile"
        // and "bah"; the receiving screen must read those exact spellings.
        startActivity(new Intent(getActivity(),PatientRecodeDetailActivity.class).putExtra("titile",((ListItemCourserecord) ((ArrayList) items).get(position)).courseName).putExtra("bah",((ListItemCourserecord) ((ArrayList) items).get(position)).contentId));
    }
    private List courseRecords;

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // source is the hospital id text, and bingrenId is the medicalRecordIds value read from
        // arguments in onCreate.
        return new RequestPagerBuilder(getActivity(), this)
                .setApi("api.hzpt.disease.course")
                .putParam("source", HospitalConfig.getIdText())
                .putParam("bingrenId", medicalRecordIds)
                .setListParser("diseaseCourseList", ListItemCourserecord.class);

    }
    @Override
    protected FactoryAdapter buildAdapter(List items) {
        // Keeps a reference to the same list that is handed to the adapter.
        courseRecords=items;
        return new ListItemPatientDetailCourceRecordsAdapter(getActivity(),items);
    }
}
