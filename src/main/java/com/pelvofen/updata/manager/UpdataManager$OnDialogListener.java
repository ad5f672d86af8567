package com.pelvofen.updata.manager;

import android.app.Dialog;
import android.content.Context;

/**
 * 更新通知框接口
 */
public interface UpdataManager$OnDialogListener {

    /**
     * 普通更新提示框
     *
     * @param context
     * @return
     */
    public Dialog createNormalUpdateDialog(Context context);

    /**
     * 强制更新提示框
     *
     * @param context
     * @return
     */
    public Dialog createForceUpdateDialog(Context context);

}
