/*
 * Scroll listener that shows the loading indicator and requests the next page whenever the list's
 * first visible position is 0. The item count comes from the BaseAdapter behind the indicator's
 * header adapter, looked up again on scroll if it was missing at construction. Requests are
 * skipped while the indicator is shown, with fewer than 20 items, or on the last page.
 */
package zj.health.zyyy.doctor.ui;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class ListViewScrollHeader implements AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;

    private BaseAdapter adapter;

    private ListPagerRequestListener pagerListener;

    public ListViewScrollHeader(ListPagerRequestListener listener, ResourceLoadingIndicator indicator) {
        pagerListener = listener;
        loadingIndicator = indicator;
        if (loadingIndicator.getAdapter() != null)
            adapter = loadingIndicator.getAdapter().getBaseAdapter();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (loadingIndicator.isShown()) {
            return;
        }
        if (adapter == null) {
            if (loadingIndicator.getAdapter() == null) {
                return;
            }
            adapter = loadingIndicator.getAdapter().getBaseAdapter();
        }
        if (adapter != null) {
            if (adapter.getCount() < 20 || pagerListener.isLastPage()) {
                return;
            }
            if (view.getFirstVisiblePosition() == 0) {
                // Showing the indicator first makes the isShown check above block repeat requests
                // until it is hidden.
                loadingIndicator.setShown(true);
                pagerListener.requestNextPage();
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
