/*
 * Click handler that closes the update dialog and then uses commit to write the current version to
 * the manager's preferences synchronously, before onClick returns.
 */
package com.pelvofen.updata.manager;

import android.view.View;

class UpdataManager$4 implements
        View.OnClickListener {
	UpdataManager$4(UpdataManager manager) {
		this.manager = manager;
	}

    @Override
    public void onClick(View v) {
        manager.dismissDialog();
        // 记住用户放弃的版本，自动检查时不再提示
        manager.preferences.edit().putString("app_version", manager.currentVersion).commit();
    }

	final UpdataManager manager;
}
