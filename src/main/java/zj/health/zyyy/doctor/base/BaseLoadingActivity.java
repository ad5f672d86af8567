/*
 * Shows a loading dialog while a request runs. The dialog is built once in onCreate, shown by
 * onRequestStart and dismissed by onMessage whatever the result.
 */
package zj.health.zyyy.doctor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener {
    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getState();
    }

    /**
     * Runs inside onCreate, so an override of getLoadingDialogResId is called before any code a
     * subclass places after super.onCreate and cannot rely on fields set there. A result of 0
     * selects DialogHelper's default dialog.
     */
    private void getState() {
        int id;
        if ((id = getLoadingDialogResId()) == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(this, id);
        }
    }

    @Override
    public void onRequestStart() {
        if (loadingDialog != null) {
            // A second start while the dialog is already visible dismisses it and shows the same
            // dialog again instead of creating another.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returning 0 selects the default dialog; subclasses override this with a non-zero resource id
     * to get a custom one.
     */
    public int getLoadingDialogResId() {
        return 0;
    }
}
