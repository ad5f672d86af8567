/*
 * A search screen for check items that works in one of two modes, chosen by the "flag" value. Each
 * search from CustomSearchView arrives in onSearch. The first search creates and shows a
 * PatientCheckItemSearchListFragment for the word, and later searches hand the word to that
 * fragment's runSearch. The fragment pushes its results into updateItems, which shows or hides the
 * submit button. submit gathers the checked items: mode 0 passes their codes to
 * PatientCheckSendActivity, and mode 1 returns their names to the caller as a "diagnosis" result.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class PatientCheckItemSearchListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    Button submitButton;
    EditText searchInput;

    /**
     * With 0, submit forwards the selection to PatientCheckSendActivity; with 1, it returns the
     * selection as an activity result; with any other value, a non-empty selection leads to no
     * action at all.
     */
    int mode;

    /**
     * The list last passed in by the fragment through updateItems; submit reads each item's
     * checked flag from it.
     */
    public List items;

    private CustomSearchView searchView;
    private JSONArray selectedIds = new JSONArray();

    /**
     * Stays null until the first search, which is the only point where it is set.
     */
    PatientCheckItemSearchListFragment resultFragment = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2130903100);
        injectState(bundle);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231251);

        searchView = new CustomSearchView(this);
        searchView.setClearVisible(false).setHint(2131231250);
        searchView.setOnSearchListener(this);
    }

    public void updateItems(List items) {
        this.items = items;
        // Unlike the item-list screen, this one hides the button again when the result list is
        // empty.
        if (items != null && items.size() > 0) {
            ViewUtils.setGone(submitButton, false);
        } else {
            ViewUtils.setGone(submitButton, true);
        }
    }

    public void submit() {
        String msg = "";
        selectedIds = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemCheckClass) items.get(i)).checked) {
                selectedIds.put(((ListItemCheckClass) items.get(i)).code);
                // Each name is followed by a semicolon, so checked items named A and B give msg
                // "A;B;".
                msg += ((ListItemCheckClass) items.get(i)).name + ";";
            }
        }
        if (selectedIds.length() == 0) {
            Toaster.showToast(this, 2131231249);
        } else {
            if (mode == 0) {
                PatientCheckSendActivity.assistantImages = selectedIds;
                startActivity(new Intent(this, PatientCheckSendActivity.class));
            } else if (mode == 1) {
                Intent intent = new Intent();
                intent.putExtra("diagnosis", msg);
                // RESULT_OK together with the joined names lets a caller that started this screen
                // for a result read the "diagnosis" extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void injectState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public boolean canSearch(String word) {
        return true;
    }

    @Override
    public void onSearch(String word) {
        // The first search puts a new fragment in place and hides the keyboard; later searches
        // reuse that same fragment instead of replacing it.
        if (resultFragment == null) {
            resultFragment = PatientCheckItemSearchListFragment.newInstance(word);
            getSupportFragmentManager().beginTransaction().replace(2131296271, resultFragment).commit();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } else {
            resultFragment.runSearch(word);
        }
    }
}
