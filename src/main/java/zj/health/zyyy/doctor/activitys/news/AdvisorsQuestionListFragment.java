/*
 * Paged list of advisor questions built on PagedItemFragment, which gets an empty item list, an
 * AdvisorsQuestionListTask as the pager and a matching adapter. Once the first request has
 * started, each resume hides the keyboard and refreshes, so returning from a question shows
 * current data. Tapping an item opens NewsQuestionTalkActivity for that question.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsAdvisorsQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.activitys.news.task.AdvisorsQuestionListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 专家问答列表Fragment
 */
public class AdvisorsQuestionListFragment extends PagedItemFragment {

    public static AdvisorsQuestionListFragment newInstance() {
        return new AdvisorsQuestionListFragment();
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

    /**
     * Set when the first request starts and never cleared, so the resume before any load does not
     * trigger a refresh.
     */
    boolean isLoad;

    @Override
    public void onResume() {
        super.onResume();
        // reload the list when coming back after the first load
        if (isLoad) {
            ViewUtils.hideSoftInput(getActivity());
            refresh();
        }
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        this.isLoad = true;
    }

    @Override
    protected List createItemList() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // The task receives this fragment as the target it delivers results to.
        return new AdvisorsQuestionListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter buildAdapter(List items) {
        return new ListItemNewsAdvisorsQuestionListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Ignores clicks once the fragment is no longer attached to its activity.
        if (isActivityAttached()) {
            // getItemAtPosition accounts for any list headers, unlike indexing the item list
            // directly.
            ListItemAdvisorsQuestionModel model = (ListItemAdvisorsQuestionModel) l.getItemAtPosition(position);
            // The question id goes under "target" together with a flag of 1; the receiving
            // activity decides what the flag means.
            startActivity(new Intent(getActivity(), NewsQuestionTalkActivity.class).putExtra("target", model.id).putExtra("flag", 1));
        }
    }
}
