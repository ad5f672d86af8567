/*
 * Dialog button handler that saves the current version and also updates the manager's in-memory
 * cachedVersion, so the stored and cached values stay in step.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

class UpdataManager$7 implements
        DialogInterface.OnClickListener {
	UpdataManager$7(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 记住用户放弃的版本，自动检查时不再提示
        manager.preferences.edit().putString("app_version", manager.currentVersion).commit();
        manager.cachedVersion = manager.currentVersion;
    }

	final UpdataManager manager;
}
