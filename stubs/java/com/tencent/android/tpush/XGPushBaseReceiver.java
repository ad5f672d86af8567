/*
 * Stand-in for the Tencent XG push SDK's XGPushBaseReceiver (com.tencent.android.tpush), written for
 * this build: a BroadcastReceiver that turns local broadcasts into the callbacks a push receiver
 * overrides. Nothing comes from a push server; a test (or adb) sends an Intent straight to the
 * receiver, for example
 *
 *   Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE);
 *   intent.putExtra(XGPushBaseReceiver.EXTRA_TITLE, "1");
 *   intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "hello");
 *   intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"key\":\"value\"}");
 *   new MessageReceiver().onReceive(context, intent);   // -> onTextMessage
 *
 * Actions and the extras each one reads (all extras optional; strings default to "", ints to 0):
 *   ACTION_PUSH_MESSAGE          title, content, custom_content          -> onTextMessage
 *   ACTION_NOTIFICATION_SHOWED   msg_id (long), title, content, custom_content
 *                                                                        -> onNotifactionShowedResult
 *   ACTION_NOTIFICATION_CLICKED  msg_id (long), title, content, custom_content, action_type (long,
 *                                XGPushClickedResult.NOTIFACTION_CLICKED_TYPE or _DELETED_TYPE)
 *                                                                        -> onNotifactionClickedResult
 *   ACTION_REGISTER_RESULT       error_code, token, account              -> onRegisterResult
 *   ACTION_UNREGISTER_RESULT     error_code                              -> onUnregisterResult
 *   ACTION_SET_TAG_RESULT        error_code, tag                         -> onSetTagResult
 *   ACTION_DELETE_TAG_RESULT     error_code, tag                         -> onDeleteTagResult
 * Other actions are ignored.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    /** Error code of an operation that worked. */
    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    /**
     * In the XG SDK, shown and clicked notifications and operation results all reach the receiver
     * under the single action com.tencent.android.tpush.action.FEEDBACK. These separate action
     * names exist only in this stub.
     */
    public static final String ACTION_NOTIFICATION_SHOWED = "com.tencent.android.tpush.action.NOTIFICATION_SHOWED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.tencent.android.tpush.action.NOTIFICATION_CLICKED";
    public static final String ACTION_REGISTER_RESULT = "com.tencent.android.tpush.action.REGISTER_RESULT";
    public static final String ACTION_UNREGISTER_RESULT = "com.tencent.android.tpush.action.UNREGISTER_RESULT";
    public static final String ACTION_SET_TAG_RESULT = "com.tencent.android.tpush.action.SET_TAG_RESULT";
    public static final String ACTION_DELETE_TAG_RESULT = "com.tencent.android.tpush.action.DELETE_TAG_RESULT";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TAG = "tag";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS);
        switch (action) {
        case ACTION_PUSH_MESSAGE:
            onTextMessage(context, new XGPushTextMessage(text(intent, EXTRA_TITLE),
                    text(intent, EXTRA_CONTENT), text(intent, EXTRA_CUSTOM_CONTENT)));
            break;
        case ACTION_NOTIFICATION_SHOWED:
            onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra(EXTRA_MSG_ID, 0),
                    text(intent, EXTRA_TITLE), text(intent, EXTRA_CONTENT), text(intent, EXTRA_CUSTOM_CONTENT)));
            break;
        case ACTION_NOTIFICATION_CLICKED:
            onNotifactionClickedResult(context, new XGPushClickedResult(intent.getLongExtra(EXTRA_MSG_ID, 0),
                    text(intent, EXTRA_TITLE), text(intent, EXTRA_CONTENT), text(intent, EXTRA_CUSTOM_CONTENT),
                    intent.getLongExtra(EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE)));
            break;
        case ACTION_REGISTER_RESULT:
            onRegisterResult(context, errorCode,
                    new XGPushRegisterResult(text(intent, EXTRA_TOKEN), text(intent, EXTRA_ACCOUNT)));
            break;
        case ACTION_UNREGISTER_RESULT:
            onUnregisterResult(context, errorCode);
            break;
        case ACTION_SET_TAG_RESULT:
            onSetTagResult(context, errorCode, text(intent, EXTRA_TAG));
            break;
        case ACTION_DELETE_TAG_RESULT:
            onDeleteTagResult(context, errorCode, text(intent, EXTRA_TAG));
            break;
        default:
            break;
        }
    }

    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
}
