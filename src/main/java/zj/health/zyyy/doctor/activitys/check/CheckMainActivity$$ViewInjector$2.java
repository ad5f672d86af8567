/*
 * Click listener that calls getState on the activity it holds, which opens the barcode scanner;
 * the view injector attaches it to the camera button.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;

class CheckMainActivity$$ViewInjector$2 implements View.OnClickListener {
    private final CheckMainActivity activity;

    CheckMainActivity$$ViewInjector$2(CheckMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getState();
    }
}
