/*
 * A click listener that closes its EditDialog; the view injector attaches it to the cancel button.
 */
package zj.health.zyyy.doctor.widget.dialog;

import android.view.View;

class EditDialog$$ViewInjector$1 implements View.OnClickListener {
    private final EditDialog dialog;

    EditDialog$$ViewInjector$1(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
    }
}
