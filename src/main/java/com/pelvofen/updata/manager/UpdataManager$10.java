/*
 * Background thread for checkUpdate that runs the blocking server request and hands the body to
 * handleResponse on this same thread; the body is null after an I/O failure. A status error is
 * instead posted to the handler as what=-1 with the exception in obj.
 */
package com.pelvofen.updata.manager;

import android.os.Message;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

class UpdataManager$10 extends
        Thread {
    UpdataManager$10(UpdataManager manager, boolean showDialog) {
		this.manager = manager;
		this.showDialog = showDialog;
	}

	public void run() {
        super.run();
        try {
            manager.handleResponse(UpdataHttpClient.requestServer(manager.configuration), showDialog);
        } catch (UpdataHttpException e) {
            e.printStackTrace();
            Message msg = manager.handler.obtainMessage();
            msg.what = -1;
            msg.obj = e;
            manager.handler.sendMessage(msg);
        }
    }

	final UpdataManager manager;
	private final boolean showDialog;
}
