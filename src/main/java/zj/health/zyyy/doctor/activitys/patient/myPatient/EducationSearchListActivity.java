/*
 * Shows a paged, keyword-filtered list of education items for one patient and sends the checked
 * ones to that patient. onCreate restores saved patientId and keyword, binds views, attaches an
 * EducationSearchListFragment built from those two values, and sets up a search box prefilled with
 * keyword. The fragment hands each loaded page back through showClasses, which keeps the list and
 * may reveal the submit button. submit gathers the checked ids into a JSONArray and starts
 * EducationSendTask. A changed search key is pushed into both the fragment and its pager task
 * before the list refreshes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class EducationSearchListActivity extends BaseLoadingFragmentActivity implements CustomSearchView.OnSearchListener
{
    /**
     * Package-private so the injector and state helpers in this package can assign these fields
     * directly.
     */
    long patientId;
    String keyword;

    Button submit;
    /**
     * The page most recently handed over by the fragment; submit reads each item's checked flag
     * from it.
     */
    private List educationClasses;
    private JSONArray selectedIds = new JSONArray();
    private CustomSearchView searchView;
    private EducationSearchListFragment listFragment;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903100);
        // State is restored before initFragment, so a recreated activity builds its fragment from
        // the saved patientId and keyword.
        initBinder(savedInstanceState);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231176);
        initFragment();
        searchView = new CustomSearchView(this);
        searchView.setClearVisible(false).setText(keyword).setHint(2131231268).setOnSearchListener(this);
    }

    /**
     * Called by the list fragment with each page of items; the submit button is shown as soon as
     * any item has isNext "0".
     */
    public void showClasses(List classes)
    {
        this.educationClasses = classes;
        for (int i = 0; i < classes.size(); i ++)
        {
            if ("0".equals(((ListItemEducationClass) classes.get(i)).isNext))
            {
                ViewUtils.setGone(submit, false);
                break;
            }
        }
    }

    public void submit()
    {
        // A fresh array on each call keeps ids from an earlier submit from being sent again;
        // checked items with ids a and b give [a, b].
        selectedIds = new JSONArray();
        for (int i = 0; i < educationClasses.size(); i++)
        {
            if (((ListItemEducationClass) educationClasses.get(i)).checked)
            {
                selectedIds.put(((ListItemEducationClass) educationClasses.get(i)).id);
            }
        }

        // With nothing checked, only a toast is shown and no request is made.
        if (selectedIds.length() == 0)
        {
            Toaster.showToast(this, 2131231177);
        }
        else
        {
            new EducationSendTask(this, this).withIdAndList(patientId, selectedIds).requestFirstPage();
        }
    }

    @Override public void onResult(Object o)
    {
        // The task's result is cast to String and passed to onMessage.
        onMessage((String) o);
    }

    private void initFragment()
    {
        listFragment = EducationSearchListFragment.newInstance(keyword, patientId);
        // replace rather than add, so fragment_frame ends up holding a single list fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, listFragment).commit();
    }

    private void initBinder(Bundle savedInstanceState)
    {
        BI.restoreState(this, savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void onMessage(String feedback)
    {
    }

    public void openMainPage(String feedback)
    {
        ActivityUtils.startActivity(this, MyPatientMainActivity.class);
    }

    @Override public void onSearch(String key)
    {
        // Only a changed keyword reloads the list; searching the same text again does nothing. The
        // pager task was created with the old key in createPagerListener, so it must get the new
        // key through setKey as well as the fragment.
        if (listFragment != null && !keyword.equals(key))
        {
            keyword = key;
            listFragment.setKeyword(keyword);
            ((EducationSearchListTask)listFragment.getPagerListener()).setKey(keyword);
            listFragment.refresh();
        }
    }

    @Override public boolean canSearch(String key)
    {
        // Every query is accepted, including empty text.
        return true;
    }
}
