/*
 * Adds scroll-driven paging to the multi-type list fragment. A loading indicator is attached to
 * the header adapter; during scrolling, once at least 20 items are loaded and the pager is not on
 * its last page, the indicator is shown first and a next-page load starts on a later scroll when
 * the last visible position reaches the item count. pageLoading is set in onRequestStart and
 * cleared in onMessage, blocking a second load while one is running; this onRequestStart replaces
 * the parent's switch to the progress bar.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class ItemPageMultiFragmet extends ItemListMultiTypeFragment implements AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;

    private boolean pageLoading;

    @Override
    protected void attachAdapter(final Activity activity, final ListView listView) {
        super.attachAdapter(activity, listView);
        // A re-created view gets the existing indicator attached to its new header adapter with
        // false as the extra argument; the first attach uses the one-argument form.
        if (loadingIndicator != null) {
            loadingIndicator.attach(getHeaderAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getLoadingTextRes());
            loadingIndicator.attach(getHeaderAdapter());
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super so the list view found in onViewCreated is used.
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView listView, int first, int visible, int total) {
        if (!isActivityAttached()) {
            return;
        }
        if (isItemsEmpty() || pagerListener == null || pageLoading || items.size() < 20) {
            return;
        }
        if (pagerListener.isLastPage()) {
            return;
        }
        if (!loadingIndicator.isShown()) {
            loadingIndicator.setShown(!pagerListener.isLastPage());
        } else {
            // With no headers, 20 items fill positions 0 to 19, so the load starts once position
            // 20, just past the last item, is visible.
            if (this.listView != null && this.listView.getLastVisiblePosition() >= items.size()) {
                loadMore();
            }
        }
    }

    private void loadMore() {
        loadNext();
    }

    public int getLoadingTextRes() {
        return 2131230825;
    }

    @Override
    public void onRequestStart() {
        pageLoading = true;
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        pageLoading = false;
        // Keeps the indicator shown until the pager reports its last page.
        loadingIndicator.setShown(!pagerListener.isLastPage());
    }
}
