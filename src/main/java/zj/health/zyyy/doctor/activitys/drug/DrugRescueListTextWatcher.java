/*
 * After each edit, passes the full current text to list.adapter.getFilter(); the other two
 * TextWatcher callbacks are empty.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.text.Editable;
import android.text.TextWatcher;

class DrugRescueListTextWatcher implements TextWatcher {
    final DrugRescueList list;

    DrugRescueListTextWatcher(DrugRescueList list) {
        this.list = list;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        list.adapter.getFilter().filter(s);
    }
}
