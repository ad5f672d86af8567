/*
 * Lists ListItemDoctortell entries fetched from the "api.hzpt.medical.advice" call for one id, and
 * opens the detail screen for a tapped entry. newInstance stores the id in the arguments, onCreate
 * reads it back, and createPagerListener sends it with the request. The response's "adviceList"
 * array fills the list, and buildAdapter wraps those items in
 * ListItemPatientDetailDoctorTellAdapter.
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
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientDetailDoctorTellAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDoctortell;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

/**
 * 医嘱
 * */
public class PatientDocotorTellFragment extends ItemListFragment {

    /**
     * Patient id sent as "bingrenId"; read from the arguments.
     */
    private String medicalRecordIds;
    private List shownItems;

    @Override
    protected List createItemList() {
        return ensureItems();
    }

    public static PatientDocotorTellFragment newInstance(int type, String medicalRecordIds) {
        PatientDocotorTellFragment fragment = new PatientDocotorTellFragment();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        arg.putString("medicalRecordIds", medicalRecordIds);
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, so a recreated instance gets the id from the kept arguments.
        Bundle arguments = this.getArguments();
        // getArguments is null when the fragment was created without newInstance, and then this
        // line throws NullPointerException.
        medicalRecordIds = arguments.getString("medicalRecordIds");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.bind(this, view);
    }

    protected ArrayList ensureItems() {
        return new ArrayList();
    }

    /**
     * The tapped entry is looked up by position in the superclass's items list, which must be an
     * ArrayList. Its adviceId is sent as "medicalAdviceId", the extra
     * PatientDoctorTellDetailActivity reads.
     */
    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // 进入具体的医嘱
        startActivity(new Intent(getActivity(), PatientDoctorTellDetailActivity.class).putExtra("medicalAdviceId", ((ListItemDoctortell)((ArrayList)this.items).get(position)).adviceId));
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {

        RequestPagerBuilder builder = new RequestPagerBuilder(getActivity(), this);
        // source comes from HospitalConfig, and bingrenId is null if onCreate has not yet read the
        // id from the arguments.
        return builder.setApi("api.hzpt.medical.advice")
                .putParam("source", HospitalConfig.getIdText())
                .putParam("bingrenId", medicalRecordIds)
                .putParam("yizhubz", "")
                .setListParser("adviceList", ListItemDoctortell.class);
    }

    @Override
    protected FactoryAdapter buildAdapter(List itemList) {
        this.shownItems = itemList;
        return new ListItemPatientDetailDoctorTellAdapter(getActivity(),itemList);
    }
}
