package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.DialogHelper;

/**
 * Entry point for version checks; the manager calls back into UpdateUitl$1 once the server reply
 * arrives and into UpdateUitl$2 when the user chooses to exit.
 */
public final class UpdateUitl {

	public static void checkUpdate(Activity activity, boolean isAuto) {
		UpdataManager updataManager = UpdataManager.getInstance(activity);
		final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity, R.string.UpdataManager_tip_check_update);
		// isAuto is true when the doctor asks from the about screen (HomeActivity's check at start
		// passes false): only then the loading dialog shows.
		if (isAuto && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}

		updataManager.setParseInfoListener(new UpdateUitl$1(activity, loadingDialog));

		updataManager.setExitListener(new UpdateUitl$2(activity));
		updataManager.checkUpdate(isAuto);
	}

}
