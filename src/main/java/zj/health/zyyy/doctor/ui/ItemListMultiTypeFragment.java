/*
 * List fragment with the same loading flow as ItemListFragment but built over a
 * MultiTypeFactoryAdapter. Subclasses give the backing list, the adapter and a pager listener;
 * onRequestStart switches to the progress bar, onResult appends returned items, and onMessage
 * settles the list or empty view for codes other than 200. The items list outlives the view, while
 * the view references are dropped in onDestroyView, so a rebuilt view shows the items already
 * loaded. Visibility changes go through setLoadingState, which tracks whether content or progress
 * is showing.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class ItemListMultiTypeFragment extends DialogFragment implements OnLoadingDialogListener {

    /**
     * The same list instance the adapter was built over; refresh and appendItems change it in
     * place so the adapter follows.
     */
    protected List items;

    protected ListView listView;

    protected TextView emptyView;

    protected ProgressBar progressBar;

    /**
     * True after setLoadingState showed the list or empty view, false after it showed the progress
     * bar or once the view is destroyed.
     */
    protected boolean loadingShown;

    protected ListPagerRequestListener pagerListener;

    @Override
    public void onResult(Object object) {
        appendItems((List)object);
    }

    /**
     * Null extras give false, so loadNext always goes to the next page.
     */
    protected static boolean isForceRefresh(final Bundle args) {
        return args != null && args.getBoolean("forceRefresh", false);
    }

    /**
     * Only creates the list when none exists, so items survive view re-creation.
     */
    private void ensureItems() {
        if (items == null) {
            items = createItemList();
        }
    }

    protected boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Existing items are shown immediately without animation; a pager listener is created and
        // the first page requested only when nothing is loaded.
        if (!isItemsEmpty()) {
            setLoadingState(true, false);
        } else {
            pagerListener = createPagerListener();
            pagerListener.requestFirstPage();
        }
    }

    @Override
    public void onRequestStart() {
        setLoading(false);
    }

    @Override
    public void onMessage(Message msg) {
        // Code 200 is skipped; other codes redraw a non-empty list or put the empty view in place
        // of the progress bar.
        if(msg.what != 200){
            if (!items.isEmpty())
                notifyDataChanged();
            else
                setLoading(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout must contain the list, pb_loading and empty views used in onViewCreated.
        return inflater.inflate(2130903090, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so the first state change on a new view is not mistaken for an unchanged state and
        // skipped.
        loadingShown = false;

        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new ItemListMultiTypeFragment$1(this));
        listView.setOnItemLongClickListener(new ItemListMultiTypeFragment$2(this));

        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        // Called after the views are found; subclass overrides read the header adapter that this
        // sets.
        attachAdapter(getActivity(), getListView());
    }

    protected void attachAdapter(Activity activity, ListView listView) {
        ensureItems();
        listView.setAdapter(createListAdapter());
    }

    public void refresh() {
        Bundle extras = new Bundle();
        extras.putBoolean("forceRefresh", true);
        load(extras);
    }

    public void loadNext() {
        load((Bundle) null);
    }

    /**
     * Skips when detached. A forced refresh clears the items, redraws and shows the progress bar
     * before requesting the first page again; otherwise the next page is requested.
     */
    private void load(Bundle extras) {
        if (!isActivityAttached()) {
            return;
        }
        if (isForceRefresh(extras)) {
            items.clear();
            notifyDataChanged();
            setLoading(false);
            pagerListener.requestFirstPage();
        } else {
            pagerListener.requestNextPage();
        }
    }

    /**
     * Keeps the original list instance because the adapter holds it; if there is no list, nothing
     * is added but the loading state and redraw still happen.
     */
    public void appendItems(List items) {
        if(this.items != null){
            this.items.addAll(items);
        }
        updateLoadingState();
        notifyDataChanged();
    }

    /**
     * The header wrapper lets subclasses attach a loading indicator under or over the items.
     */
    protected HeaderFooterListAdapter createListAdapter() {
        MultiTypeFactoryAdapter adapter = buildAdapter(items);
        return new HeaderFooterListAdapter(getListView(), adapter);
    }

    /**
     * Enters the content state, with the fade only while the fragment is resumed.
     */
    protected void updateLoadingState() {
        setLoadingState(true, isResumed());
    }

    protected abstract MultiTypeFactoryAdapter buildAdapter(final List items);

    public ListView getListView() {
        return listView;
    }

    /**
     * Assumes attachAdapter set a HeaderFooterListAdapter; null when no view exists.
     */
    protected HeaderFooterListAdapter getHeaderAdapter() {
        if (listView != null)
            return (HeaderFooterListAdapter) listView.getAdapter();
        else
            return null;
    }

    /**
     * Redraws through the inner adapter behind the header wrapper; without a view it does nothing
     * and still returns this.
     */
    public ItemListMultiTypeFragment notifyDataChanged() {
        HeaderFooterListAdapter adapter = getHeaderAdapter();
        if (adapter != null) {
            MultiTypeFactoryAdapter inner = (MultiTypeFactoryAdapter) adapter.getBaseAdapter();
            if (inner != null)
                inner.notifyDataSetChanged();
        }
        return this;
    }

    private ItemListMultiTypeFragment animateView(View view, boolean animate) {
        if (view != null) {
            if (animate)
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            else
                view.clearAnimation();
        }
        return this;
    }

    private ItemListMultiTypeFragment showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemListMultiTypeFragment hideView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    protected abstract List createItemList();

    protected abstract ListPagerRequestListener createPagerListener();

    public ItemListMultiTypeFragment setLoading(boolean loading) {
        return setLoadingState(loading, true);
    }

    /**
     * l true selects the content state, false the progress bar. If l equals loadingShown, the
     * content state is only re-checked, swapping list and empty view as the item count changes;
     * e.g. items emptied while content is showing hides the list and shows the empty view.
     * Otherwise l is recorded and the target view is shown, faded in when animate is true and with
     * its animation cleared when false.
     */
    public ItemListMultiTypeFragment setLoadingState(boolean l, boolean animate) {
        if (!isActivityAttached()) {
            return this;
        }

        if (l == loadingShown) {
            if (l)
                if (items.isEmpty())
                    hideView(listView).showView(emptyView);
                else
                    hideView(emptyView).showView(listView);
            return this;
        }

        loadingShown = l;

        if (l) {
            if (!items.isEmpty()) {
                hideView(progressBar).hideView(emptyView).animateView(listView, animate).showView(listView);
            } else {
                hideView(progressBar).hideView(listView).animateView(emptyView, animate).showView(emptyView);
            }

        } else {
            hideView(listView).hideView(emptyView).animateView(progressBar, animate).showView(progressBar);
        }

        return this;
    }

    /**
     * Empty hooks for subclasses; returning false leaves a long press unconsumed.
     */
    public void onItemClick(ListView list, View v, int position, long id) {

    }

    public boolean onItemLongClick(ListView parent, View view, int position, long id) {
        return false;
    }
}
