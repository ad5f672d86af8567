/*
 * A shared request-failure handler. Status 401 or 403 marks the login as expired, blanks the
 * stored password and opens the login screen. Any other nonzero status shows args[0] as a toast,
 * so args must have at least one element. Status 0 does nothing.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestFail;

import zj.health.zyyy.doctor.activitys.user.LoginActivity;

class AppContext$1 implements RequestFail {
    final AppContext appContext;

    AppContext$1(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onFail(boolean ok, Activity atv, int status, String... args) {
        if ((status == 401) || (status == 403)) {
            AppContext.isLoginExpired = true;
            AppConfig.getInstance(atv).setValue("pass_word", "");
            atv.startActivity(new Intent(atv, LoginActivity.class));
        } else if (0 != status)
            Toast.makeText(atv, args[0], Toast.LENGTH_SHORT).show();
    }
}
