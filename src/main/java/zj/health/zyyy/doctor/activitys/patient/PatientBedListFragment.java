/*
 * Shows one paged list of PatientBedModel items for a ward and list type, hosted inside
 * PatientBedMainActivity. newInstance packs the ward id and type into the arguments, and
 * createPagerListener turns listType and wardId into the query for PatientBedTask. buildAdapter
 * hands each new adapter to the host activity so that its search box filters this list. Tapping a
 * row opens PatientInfoMainActivity with that row's model.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientBedTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 病床列表
 * */
public class PatientBedListFragment extends PagedItemFragment {

    int listType;
    Long wardId;
    public static PatientBedListFragment newInstance(Long wardId , int listType) {
        PatientBedListFragment fragment = new PatientBedListFragment();

        Bundle arg = new Bundle();
        // These keys match the ones the ExtraInjector reads; putLong unboxes wardId, so a null
        // wardId throws NullPointerException here.
        arg.putLong("ward", wardId);
        arg.putInt("type", listType);
        fragment.setArguments(arg);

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
        return new ArrayList();
    }


    // 菜单不可见时隐藏视图
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        View view = getView();
        // getView is null before the view is created and after it is destroyed, so visibility only
        // changes once a view exists.
        if (null != view) {
            view.setVisibility(menuVisible ? View.VISIBLE: View.GONE);
        }
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        PatientBedTask task = new PatientBedTask(getActivity(), this);
        // Both numbers are sent as strings, e.g. listType 1 and wardId 12 become "1" and "12". The
        // third value is the secure "login_name" read from AppConfig.
        return task.setQueryParams(listType+"", wardId + "", AppConfig.getInstance(getActivity()).getSecureValue("login_name"));
    }

    @Override
    protected FactoryAdapter buildAdapter(List itemList) {
        ListItemPatientBedListAdapter bedListAdapter = new ListItemPatientBedListAdapter(getActivity(), itemList);
        // 绑定adapter到main
        ((PatientBedMainActivity)getActivity()).bindAdapter(bedListAdapter);
        return bedListAdapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {

        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            // The row's item comes from the ListView and must be a PatientBedModel.
            PatientBedModel item = (PatientBedModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
            intent.putExtra("model", item);
            intent.putExtra("flag", 0);
            startActivity(intent);
        }
    }
}
