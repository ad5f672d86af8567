/*
 * Singleton that drives an app update check. checkUpdate starts a thread that queries the server,
 * a ParseInfoListener copies the reply into this object through the setters, and checkVersion
 * compares it with the installed version to choose a handler message. The handler then shows a
 * toast or a normal or forced dialog, either built here or supplied by OnDialogListener, and the
 * dialog buttons start UpdataService with the download URL and version. Fields written on the
 * request thread are read later on the handler's thread.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.service.UpdataService;

/**
 * 版本更新管理类
 */
public final class UpdataManager {
	UpdataManager.OnExitListener exitListener;
	UpdataManager$OnDialogListener dialogListener;
	private int versionCode;
	private String versionName;
	/**
	 * Latest version reported by the server, set by the parse listener; it appears in dialog
	 * titles and is passed to UpdataService.
	 */
	String currentVersion;
	private String downloadUrl;
	private String message;
	/**
	 * "1" means a forced update and "0" a normal one; any other value is treated as no update.
	 */
	private String status;
	private UpdataManager.ParseInfoListener parseInfoListener;

	/**
	 * Reads the version cached in the "updata_info" preferences and loads the installed version.
	 * It passes the installed version name to the Updataconfig singleton for the request body;
	 * that singleton receives the application context rather than ctx.
	 */
	private UpdataManager(Context ctx) {
		context = ctx;
		preferences = context.getSharedPreferences(
				"updata_info", Context.MODE_PRIVATE);
		cachedVersion = preferences.getString(
				"app_version", null);
		loadCurrentVersion();
		configuration = Updataconfig.getInstance(ctx.getApplicationContext());
		configuration.setVersionName(versionName);
	}

	/**
	 * 获取实例
	 * 
	 * @param ctx
	 * @return
	 */
	public synchronized static UpdataManager getInstance(Context ctx) {
		// Only the first call constructs the instance. Later calls keep its state and listeners
		// but swap in the new context, so dialogs and toasts use the most recent caller.
		if (instance == null) {
			instance = new UpdataManager(ctx);
		}
		// 修正Context
		instance.setContext(ctx);
		return instance;
	}

	/**
	 * 设置Context
	 * 
	 * @param ctx
	 */
	public void setContext(Context ctx) {
		this.context = ctx;
	}

	/**
	 * set the version parse listener
	 * 
	 * @param listener
	 */
	public void setParseInfoListener(UpdataManager.ParseInfoListener listener) {
		this.parseInfoListener = listener;
	}

	/**
	 * set the exit listener
	 * 
	 * @param listener
	 */
	public void setExitListener(UpdataManager.OnExitListener listener) {
		this.exitListener = listener;
	}

	/**
	 * 设置请求返回的当前版本号
	 * 
	 * @param currentVersion
	 */
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	/**
	 * 设置请求返回的下载地址
	 * 
	 * @param downloadUrl
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	/**
	 * 设置请求返回的信息
	 * 
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 设置请求返回的状态（是否强制）
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 获取当前安装apk的版本信息
	 */
	private void loadCurrentVersion() {
		// versionName feeds the version comparison. When the package lookup fails it is null, and
		// checkVersion then always reports no update.
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = null;
			versionCode = 1;
			if (UpdataConstants.DEBUG)
				Log.d(TAG, "get current version exception");
		}
	}

	/**
	 * 比较当前版本号与请求服务器返回的版本号
	 * 
	 * @param showDialog
	 */
	private void checkVersion(boolean showDialog) {
		// A missing field, e.g. from a parser that never called setStatus, is treated as no update
		// rather than as an error.
		if (versionName == null || currentVersion == null
				|| downloadUrl == null || status == null) {
			if (UpdataConstants.DEBUG)
				Log.e(TAG, String
						.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
								versionName, currentVersion, downloadUrl));
			notifyNoUpdate(showDialog);
			return;
		}

		if (UpdataConstants.DEBUG)
			Log.d(TAG, String.format(
					"appVersionName: %s, currentVersion: %s, downloadUrl:%s",
					versionName, currentVersion, downloadUrl));
		// Versions are compared only as exact strings, so "1.0" against "1.0.0" counts as
		// different and leads to a prompt.
		if (versionName.equals(currentVersion)) {
			notifyNoUpdate(showDialog);
			if (UpdataConstants.DEBUG)
				Log.d(TAG, "current version is new");
			return;
		} else if (currentVersion.equals(cachedVersion) && !showDialog) {
			return;
		}

		// 初始化提示文字，如果服务器返回空
		if (message == null) {
			message = context.getString(R.string.updata_default_message);
		}

		if (UpdataConstants.DEBUG) {
			Log.d(TAG, "current status: " + status);
			Log.d(TAG, "current message: " + message);
		}

		// Dialogs are requested through the handler because this method runs on the request thread
		// started by checkUpdate.
		if ("1".equals(status)) {
			handler.sendEmptyMessage(3);// 强制升级
		} else if ("0".equals(status)) {
			handler.sendEmptyMessage(2);// 一般升级
		} else {
			notifyNoUpdate(showDialog);
		}
	}

	/**
	 * 提示用户当前版本已经是最新版本
	 * 
	 * @param showDialog
	 */
	private void notifyNoUpdate(boolean showDialog) {
		// Only explicit checks announce that the app is up to date; silent checks stay quiet.
		if (showDialog) {
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * 统一处理请求结果
	 * 
	 * @param response
	 * @param showDialog
	 */
	final void handleResponse(String response, boolean showDialog) {
		// Without a parser nothing can be read from the reply, so the handler shows a toast
		// instead.
		if (parseInfoListener == null) {
			handler.sendEmptyMessage(6);
		} else {
			try {
				// The parser receives the static instance, which is this object once getInstance
				// has run, and writes its results through the setters.
				parseInfoListener.onParseInfo(instance, response);
				if (stopped) {
					return;
				}
			} catch (Exception e) {
				// A parser exception is only logged, and checkVersion still runs on whatever field
				// values earlier calls left.
				e.printStackTrace();
			}
			// A null response comes from a failed request; it reaches the parser but never leads
			// to a version check.
			if (response != null)
				checkVersion(showDialog);
		}
	}

	/**
	 * 显示当前版本已经是最新版本的toast
	 */
	final void showVersionToast() {
		// Shows the installed version name, not the server's.
		String msg = context.getString(R.string.updata_latest_version, versionName);
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 启动后台下载更新服务
	 */
	final void startDownloadService() {
		// 启动后台服务进行下载
		Intent intent = new Intent(context, UpdataService.class);
		// downloadUrl and currentVersion come from the parser and are handed to UpdataService as
		// the "url" and "version" extras.
		intent.putExtra("url", downloadUrl);
		intent.putExtra("version", currentVersion);
		context.startService(intent);
	}

	/**
	 * 对话框弹出选择升级
	 */
	final void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.updata_dialog_title, currentVersion));
		builder.setMessage(message);
		builder.setPositiveButton(R.string.updata_dialog_update,
				new UpdataManager$6(this));
		builder.setNegativeButton(R.string.updata_dialog_cancel, new UpdataManager$7(this));
		// This dialog stays local and is not stored in the dialog field, so dismissDialog does not
		// close it. Touching outside it is blocked, but Back still cancels it.
		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 强制升级弹框提示
	 */
	final void showForceUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.updata_dialog_title, currentVersion));
		builder.setMessage(message);
		builder.setPositiveButton(R.string.updata_force_update,
				new UpdataManager$8(this));
		builder.setNegativeButton(R.string.updata_force_exit, new UpdataManager$9(this));
		Dialog dialog = builder.create();
		// Neither Back nor a touch outside closes the forced dialog, so the user must choose
		// update or exit.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * dismiss the dialog
	 */
	public void dismissDialog() {
		// Only dialogs created through dialogListener are stored in this field.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * 发送请求
	 * 
	 * @param showDialog
	 */
	public void checkUpdate(final boolean showDialog) {
		// Every call starts a new thread, and overlapping calls are not merged.
		new UpdataManager$10(this, showDialog).start();
	}

	/** static instance */
	private static UpdataManager instance;

	private final String TAG = "UpdataManager";

	/**
	 * When this is true after the parser runs, handleResponse stops before checkVersion.
	 */
	private boolean stopped = false;

	/** context object */
	Context context = null;

	/** 版本更新提示对话框 */
	Dialog dialog;

	/** shared preferences for application */
	SharedPreferences preferences;

	/**
	 * Read from the "app_version" preference at construction and not reloaded afterwards.
	 */
	String cachedVersion;

	/** 更新配置类 */
	Updataconfig configuration;

	/**
	 * UpdataManager's handler
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdataManager$1(this);

	/**
	 * Public listeners for custom dialogs; update and retry both dismiss the stored dialog and
	 * start the download.
	 */
	public View.OnClickListener updateClickListener = new UpdataManager$2(this);

	public View.OnClickListener retryClickListener = new UpdataManager$3(this);

	public View.OnClickListener cancelClickListener = new UpdataManager$4(this);

	public View.OnClickListener exitClickListener = new UpdataManager$5(this);

	/**
	 * 解析服务器返回的版本信息，通过set方法写回UpdataManager
	 */
	public interface ParseInfoListener {
		/**
		 * @param manager
		 * @param response 服务器返回内容，请求失败时为null
		 */
		void onParseInfo(UpdataManager manager, String response);
	}

	/**
	 * 强制升级时退出应用
	 */
	public interface OnExitListener {
		void onExit();
	}
}
