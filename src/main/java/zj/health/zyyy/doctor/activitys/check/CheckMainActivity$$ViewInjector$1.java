/*
 * Click listener that calls onSubmit on the activity it holds; the view injector attaches it to
 * the submit button.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;

class CheckMainActivity$$ViewInjector$1 implements View.OnClickListener {
    private final CheckMainActivity activity;

    CheckMainActivity$$ViewInjector$1(CheckMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmit();
    }
}
