/*
 * Switches between an in-layout loading view and the content view around a request. Subclasses
 * supply the two view ids; onRequestStart shows the loader and hides the content, and onMessage
 * hides the loader and reveals the content only when the result is 200.
 */
package zj.health.zyyy.doctor.base;

import android.os.Message;
import android.view.View;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class BaseLoadViewActivity extends BaseActivity implements OnLoadingDialogListener {
    protected View loadView;
    protected View contentView;

    @Override
    public void onRequestStart() {
        // Both views are looked up once and cached, so both ids must exist in the layout by the
        // first request; if either is missing the call throws.
        if (loadView == null) {
            loadView = findViewById(getLoadViewResId());
        }
        if (contentView == null) {
            contentView = findViewById(getContentResId());
        }
        if (loadView == null || contentView == null) {
            throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
        }
        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);
    }

    @Override
    public void onMessage(Message msg) {
        ViewUtils.setGone(loadView, true);
        // For any other what value the content stays hidden as onRequestStart left it.
        if (msg.what == 200) {
            ViewUtils.setGone(contentView, false);
        }
    }

    protected abstract int getLoadViewResId();

    protected abstract int getContentResId();
}
