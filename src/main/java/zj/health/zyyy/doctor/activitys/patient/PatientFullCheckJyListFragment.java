/*
 * Lists the records returned by the api.hzpt.examination.records.list request for the patient id
 * held in bah, parsing the response's "list" field into ListItemPatientFullcheckJy rows. The
 * overridden hooks supply an empty starting list, the request builder and the adapter.
 * buildAdapter keeps the list it receives, so onItemClick can read the tapped row's fields and
 * pass them, with name, to PatientFullCheckJyDetailActivity.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientFullCheckJyListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

public class PatientFullCheckJyListFragment extends ItemListFragment {
    /**
     * Sent as bingrenId. newInstance puts it in the arguments under the "bah" key, and the extra
     * injector and the saved-state bundle use the same key.
     */
    String bah;
    String name;

    /**
     * The list given to buildAdapter. onItemClick indexes into it by position, so it must be set
     * before any click.
     */
    private List items;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before the view exists or after it is gone, so hiding or showing the
        // root view only happens when there is one.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * id goes under "bah", the key that the injector and the saved state also use for the patient
     * id.
     */
    public static PatientFullCheckJyListFragment newInstance(String id, String name) {
        PatientFullCheckJyListFragment fragment = new PatientFullCheckJyListFragment();
        Bundle args = new Bundle();
        args.putString("bah", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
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
        return ensureItems();
    }

    protected ArrayList ensureItems() {
        // Starts empty each time; rows come from the pager request.
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // bah is read here when the builder is made, so it must already be set; its value becomes
        // the bingrenId parameter.
        return new RequestPagerBuilder(getActivity(), this)
                .setApi("api.hzpt.examination.records.list")
                .putParam("bingrenId", bah)
                .putParam("source", HospitalConfig.getIdText())
                .setListParser("list", ListItemPatientFullcheckJy.class);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        this.items = items;
        return new ListItemPatientFullCheckJyListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The Intent needs getActivity as its context, so navigation only runs when
        // isActivityAttached passes.
        if (isActivityAttached()) {
            ListItemPatientFullcheckJy item = (ListItemPatientFullcheckJy) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientFullCheckJyDetailActivity.class);
            // Row fields come from the kept items list at the same position. The row's examId goes
            // out under "bah", while name is this fragment's patient name.
            intent.putExtra("bah", ((ListItemPatientFullcheckJy) items.get(position)).examId);
            intent.putExtra("jyybh", ((ListItemPatientFullcheckJy) items.get(position)).testNo);
            intent.putExtra("name", name);
            intent.putExtra("department", ((ListItemPatientFullcheckJy) items.get(position)).department);
            intent.putExtra("kdrq", ((ListItemPatientFullcheckJy) items.get(position)).applyDate);
            intent.putExtra("cjrq", ((ListItemPatientFullcheckJy) items.get(position)).collectDate);
            intent.putExtra("jyrq", ((ListItemPatientFullcheckJy) items.get(position)).testDate);
            startActivity(intent);
        }
    }
}
