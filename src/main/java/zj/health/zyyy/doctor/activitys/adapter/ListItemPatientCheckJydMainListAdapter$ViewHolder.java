/*
 * Fills one test-result row from a ListItemPatientFullcheckJyDetail. Item name, numeric result and
 * test index go in as given. Unit and reference range each get a label string, fetched from the
 * application-wide AppContext instance, placed in front of them.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientCheckJydMainListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView state;

    TextView unit;

    TextView chineseName;

    TextView testResult;

    TextView reference;

    @Override
    public void bind(Object detail, int position, FactoryAdapter adapter) {
        bindDetail((ListItemPatientFullcheckJyDetail) detail, position, adapter);
    }

    public ListItemPatientCheckJydMainListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindDetail(ListItemPatientFullcheckJyDetail detail, int position, FactoryAdapter adapter) {
        chineseName.setText(detail.itemName);
        testResult.setText(detail.numResult);
        // Label and unit are joined directly, with no separator added here.
        unit.setText(AppContext.getInstance().getString(2131231010) + detail.resultUnit);
        state.setText(detail.testIndex);
        // Uses the same label-plus-value form for the reference range, with a different string
        // resource.
        reference.setText(AppContext.getInstance().getString(2131231009) + detail.referenceRange);
    }
}
