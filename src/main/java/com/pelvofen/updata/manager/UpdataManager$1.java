/*
 * Runs the manager's UI reactions on the handler's thread, choosing by msg.what codes posted by
 * UpdataManager and its request thread: 1 no-update toast, 2 normal prompt, 3 forced prompt, -1
 * request error, 6 missing parser, 7 exit.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

class UpdataManager$1 extends Handler {

    UpdataManager$1(UpdataManager manager) {
    	this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                manager.showVersionToast();
                break;
            case 2:
                if (manager.dialogListener != null) {
                    // A dialog from dialogListener is kept in manager.dialog, so dismissDialog and
                    // the public click listeners can close it later.
                    manager.dialog = manager.dialogListener.createNormalUpdateDialog(manager.context);
                    manager.dialog.show();
                } else {
                    manager.showUpdateDialog();
                }
                break;
            case 3:
                if (manager.dialogListener != null) {
                    manager.dialog = manager.dialogListener.createForceUpdateDialog(manager.context);
                    manager.dialog.show();
                } else {
                    manager.showForceUpdateDialog();
                }
                break;
            // msg.obj must be the UpdataHttpException posted by the request thread. Passing a null
            // response lets the parse listener fill values from local storage, while
            // handleResponse skips checkVersion.
            case -1:
                ((UpdataHttpException) msg.obj).showError(manager.context);
                // 如果请求失败，直接判断本地存储字段
                manager.handleResponse(null, true);
                break;
            case 6:
                Toast.makeText(manager.context, "没有设置解析接口",
                        Toast.LENGTH_SHORT).show();
                break;
            case 7:
                // Posted by the forced dialog's update button; without an exit listener only a
                // toast appears.
                if (manager.exitListener != null) {
                    manager.exitListener.onExit();
                } else {
                    Toast.makeText(manager.context, "没有设置退出接口",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

	final UpdataManager manager;
}
