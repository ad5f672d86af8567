/*
 * Hosts a paged fragment of check items for one check code and body id, and lets the user submit
 * the items marked as checked. The fragment pushes its accumulated list into updateItems, which
 * shows the submit button once the list is non-empty. submit collects the itemCode of each checked
 * item into a JSONArray and stores it in the static PatientCheckSendActivity.physicalImages. It
 * then opens PatientCheckItemSearchListActivity with flag 0. checkCode and bodyId are saved with
 * the instance state.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class PatientCheckItemListActivity extends BaseFragmentActivity {
    Button submitButton;

    long checkCode;
    long bodyId;

    private List items;
    private JSONArray selectedIds = new JSONArray();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2130903099);
        injectState(bundle);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231254);
        // setupFragment passes checkCode and bodyId to newInstance, so it must run after state has
        // been handled.
        setupFragment();
    }

    public void updateItems(List items) {
        this.items = items;
        // The button is only ever shown here and never hidden again, so a later empty list leaves
        // it visible.
        if (items != null && items.size() > 0) {
            ViewUtils.setGone(submitButton, false);
        }
    }

    private void setupFragment() {
        submitButton.setText(2131230855);
        getSupportFragmentManager()
            .beginTransaction()
            .replace(2131296271, PatientCheckItemListFragment.newInstance(checkCode, bodyId))
            .commit();
    }

    public void submit() {
        // A fresh array on each call keeps earlier submits out of this one; for example, item A
        // (checked, itemCode 5) and item B (unchecked) give [5].
        selectedIds = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemCheckItemClass) items.get(i)).checked) {
                selectedIds.put(((ListItemCheckItemClass) items.get(i)).itemCode);
            }
        }
        // If nothing is checked, a toast is shown and the screen stays open.
        if (selectedIds.length() == 0) {
            Toaster.showToast(this, 2131231248);
        } else {
            // The selection is passed on through a static field, not an intent extra; flag 0 makes
            // the search screen forward its own selection to PatientCheckSendActivity.
            PatientCheckSendActivity.physicalImages = selectedIds;
            startActivity(new Intent(this, PatientCheckItemSearchListActivity.class).putExtra("flag", 0));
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
}
