/*
 * Adds scroll-driven paging to ItemListFragment. A loading indicator is attached to the header
 * adapter, and while scrolling with at least 20 items and the pager not on its last page, the
 * indicator is shown first; a later scroll that makes the last visible position reach the item
 * count calls loadNext. pageLoading, set in onRequestStart and cleared in onMessage, stops a
 * second load starting while a request is running. This onRequestStart replaces the parent's
 * switch to the progress bar.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class PagedItemFragment extends ItemListFragment implements AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;

    private boolean pageLoading;

    @Override
    protected void attachAdapter(final Activity activity, final ListView listView) {
        super.attachAdapter(activity, listView);
        // On a re-created view the same indicator is attached to the new header adapter; both
        // branches pass false.
        if (loadingIndicator != null) {
            loadingIndicator.attach(getHeaderAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getLoadingTextRes());
            loadingIndicator.attach(getHeaderAdapter(), false);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super so it lands on the list view found in onViewCreated.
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
            // Without headers, 20 items sit at positions 0 to 19, so the next page is requested
            // once position 20 becomes visible.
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
        // Hides the indicator after a response once the pager reports its last page.
        loadingIndicator.setShown(!pagerListener.isLastPage());
    }
}
