/*
 * Stand-in for the Tencent XG push SDK's XGIOperateCallback (com.tencent.android.tpush), written for
 * this build: the answer to a push operation such as XGPushManager.registerPush.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    /** The operation worked; for registration data is the device token. */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
