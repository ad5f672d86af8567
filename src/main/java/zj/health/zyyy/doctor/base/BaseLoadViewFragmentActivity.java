/*
 * Applies the same loader-and-content switch as BaseLoadViewActivity to FragmentActivity screens.
 * Subclasses name the two views by id; a request start shows the loader over hidden content, and a
 * message hides the loader and reveals the content on a 200 result.
 */
package zj.health.zyyy.doctor.base;

import android.os.Message;
import android.view.View;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class BaseLoadViewFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener {
    protected View loadView;
    protected View contentView;

    @Override
    public void onRequestStart() {
        // Lookups are cached after they first succeed; if either id is absent from the layout, the
        // call throws before any view is toggled.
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
        // Content is revealed only when msg.what is 200; otherwise only the loader is hidden, so
        // both views end up hidden.
        if (msg.what == 200) {
            ViewUtils.setGone(contentView, false);
        }
    }

    protected abstract int getLoadViewResId();

    protected abstract int getContentResId();
}
