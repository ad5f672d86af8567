/*
 * Closes the stored custom dialog and starts the download service again; exposed as
 * retryClickListener.
 */
package com.pelvofen.updata.manager;

import android.view.View;

class UpdataManager$3 implements
        View.OnClickListener {
	UpdataManager$3(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(View v) {
        manager.dismissDialog();
        manager.startDownloadService();
    }

	final UpdataManager manager;
}
