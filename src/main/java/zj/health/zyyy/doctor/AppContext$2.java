/*
 * A push-registration callback that only logs the result. On success it also reads the push
 * registration info, using the application context.
 */
package zj.health.zyyy.doctor;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.service.cache.CacheManager;

class AppContext$2 implements XGIOperateCallback {
    final AppContext appContext;

    AppContext$2(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onSuccess(Object data, int flag) {
        Log.w("TPush", "+++ register push sucess. token:" + data);
        CacheManager.getRegisterInfo(appContext.getApplicationContext());
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        Log.w("TPush", "+++ register push fail. token:" + data + ", errCode:" + errCode
                + ",msg:" + msg);
    }
}
