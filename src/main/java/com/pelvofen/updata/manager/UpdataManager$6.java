/*
 * Positive button of the built-in normal update dialog; starts the download service with the
 * manager's current URL and version.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

class UpdataManager$6 implements
        DialogInterface.OnClickListener {
	UpdataManager$6(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 启动后台下载
        manager.startDownloadService();
    }

	final UpdataManager manager;
}
