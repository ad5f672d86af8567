/*
 * Maps an HTTP status to a user-facing message and shows it as a toast; instances come only from
 * fromStatusCode.
 */
package com.pelvofen.updata.manager.exception;

import android.content.Context;
import android.widget.Toast;

/**
 * 检查更新请求失败（服务器返回非200状态）
 */
public class UpdataHttpException extends Exception {

	private UpdataHttpException(String message) {
		super(message);
	}

	/**
	 * 根据http状态码生成异常
	 * 
	 * @param status
	 * @return
	 */
	public static UpdataHttpException fromStatusCode(int status) {
		String message;
		if (status == 401 || status == 403) {
			message = "没有访问权限";
		} else if (status == 404) {
			message = "请求地址不存在";
		} else if (status >= 500) {
			message = "服务器错误";
		} else {
			message = "网络请求失败";
		}
		// The status is appended in brackets. For example, 503 gives the server-error text
		// followed by (503), and 400 falls through to the generic network text.
		return new UpdataHttpException(message + "(" + status + ")");
	}

	/**
	 * 提示错误信息
	 * 
	 * @param context
	 */
	public void showError(Context context) {
		Toast.makeText(context, getMessage(), Toast.LENGTH_SHORT).show();
	}
}
