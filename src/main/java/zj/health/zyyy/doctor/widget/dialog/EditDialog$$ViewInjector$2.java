/*
 * A click listener that runs submit on its EditDialog; the view injector attaches it to the submit
 * button.
 */
package zj.health.zyyy.doctor.widget.dialog;

import android.view.View;

class EditDialog$$ViewInjector$2 implements View.OnClickListener {
    private final EditDialog dialog;

    EditDialog$$ViewInjector$2(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.submit();
    }
}
