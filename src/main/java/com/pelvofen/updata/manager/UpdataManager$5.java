/*
 * Closes the dialog, then asks the manager's handler to act on message 7 later instead of within
 * the click.
 */
package com.pelvofen.updata.manager;

import android.view.View;

class UpdataManager$5 implements
        View.OnClickListener {
	UpdataManager$5(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(View v) {
        manager.dismissDialog();
        // exit
        manager.handler.sendEmptyMessage(7);
    }

	final UpdataManager manager;
}
