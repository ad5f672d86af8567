/*
 * Dialog button handler that sends message 7 to the manager's handler, the same message
 * UpdataManager$5 posts, using a Message obtained from the handler.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;
import android.os.Message;

class UpdataManager$9 implements
        DialogInterface.OnClickListener {
	UpdataManager$9(UpdataManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
        // exit
        Message message = manager.handler.obtainMessage();
        message.what = 7;
        manager.handler.sendMessage(message);
    }

	final UpdataManager manager;
}
