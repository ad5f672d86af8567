/*
 * FragmentActivity version of the loading-dialog base. onCreate builds a single dialog,
 * onRequestStart shows it again, and onMessage dismisses it for every message, success or not.
 */
package zj.health.zyyy.doctor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public abstract class BaseLoadingFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener {
    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoadingDialog();
    }

    /**
     * getLoadingDialogResId is consulted only here, during onCreate, so changing its result later
     * does not affect the dialog already built; 0 means DialogHelper's default dialog.
     */
    private void initLoadingDialog() {
        int loadingDialogResId = getLoadingDialogResId();
        if (loadingDialogResId == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(this, loadingDialogResId);
        }
    }

    @Override
    public void onRequestStart() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Guards against loadingDialog being unset, as it is before onCreate has run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int getLoadingDialogResId() {
        return 0;
    }
}
