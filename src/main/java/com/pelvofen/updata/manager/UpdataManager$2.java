/*
 * Closes the stored custom dialog and starts the download service; exposed as updateClickListener
 * for dialogs built by dialogListener.
 */
package com.pelvofen.updata.manager;

import android.view.View;

class UpdataManager$2 implements
        View.OnClickListener {
	UpdataManager$2(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(View v) {
        manager.dismissDialog();
        manager.startDownloadService();
    }

	final UpdataManager manager;
}
