/*
 * Base fragment that shows a list of items loaded page by page, switching between a progress bar,
 * the list and an empty-text view. Subclasses supply the backing list, the adapter built over it
 * and a pager listener that issues the requests. Results come back through the loading-dialog
 * callbacks: onRequestStart shows the progress bar, onResult appends the returned list, and
 * onMessage settles the view for codes other than 200. The items list is created once and kept
 * when the view is destroyed, while the view fields are cleared, so a re-created view reuses the
 * same items.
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
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class ItemListFragment extends DialogFragment implements OnLoadingDialogListener {

    /**
     * Backing list shared with the adapter from buildAdapter; appendItems and refresh change it in
     * place so that adapter sees every change.
     */
    protected List items;

    protected ListView listView;

    protected TextView emptyView;

    protected ProgressBar progressBar;

    /**
     * True when setLoadingState last showed the list or empty view, false when it showed the
     * progress bar (or after onDestroyView).
     */
    protected boolean loadingShown;

    protected ListPagerRequestListener pagerListener;

    @Override
    public void onResult(Object object) {
        appendItems((List)object);
    }

    /**
     * A null bundle gives false, so loadNext's null extras always lead to a next-page request.
     */
    protected static boolean isForceRefresh(final Bundle args) {
        return args != null && args.getBoolean("forceRefresh", false);
    }

    /**
     * Creates the list only once; a re-created view keeps the items already loaded.
     */
    private void ensureItems() {
        if (items == null) {
            items = createItemList();
        }
    }

    public ListPagerRequestListener getPagerListener() {
        return pagerListener;
    }

    public boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Items left over from an earlier view are shown at once without animation; only an empty
        // fragment creates a pager listener and asks for the first page.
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
        // Code 200 is ignored here; for any other code the list is redrawn if it has items,
        // otherwise the content state is entered, which shows the empty view.
        if(msg.what != 200){
            if (!items.isEmpty())
                notifyDataChanged();
            else
                setLoading(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated layout must hold the list, pb_loading and empty views that onViewCreated
        // looks up.
        return inflater.inflate(2130903090, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the first setLoadingState call on the next view takes the full state-change
        // path and sets every child view's visibility.
        loadingShown = false;

        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        // Clicks are routed through these listeners to the overridable onItemClick and
        // onItemLongClick below.
        listView.setOnItemClickListener(new ItemListFragment$1(this));
        listView.setOnItemLongClickListener(new ItemListFragment$2(this));

        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        // Runs after the views are found because subclasses' attachAdapter reads the header
        // adapter just set on the list.
        attachAdapter(getActivity(), getListView());
    }

    /**
     * Makes sure the items list exists before createListAdapter builds the adapter over it.
     */
    protected void attachAdapter(Activity activity, ListView listView) {
        ensureItems();
        listView.setAdapter(createListAdapter());
    }

    /**
     * The forceRefresh flag makes load clear the items and restart from the first page.
     */
    public void refresh() {
        Bundle extras = new Bundle();
        extras.putBoolean("forceRefresh", true);
        load(extras);
    }

    public void loadNext() {
        load((Bundle) null);
    }

    /**
     * Does nothing while detached. A forced refresh empties the shared list and redraws before
     * showing the progress bar, so old rows are not visible while the first page is fetched again;
     * any other call asks the pager for the next page.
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
     * Adds into the existing list rather than replacing it because the adapter holds that
     * instance; with no list yet the results are skipped, but the view still moves to the content
     * state and redraws.
     */
    public void appendItems(List items) {
        if(this.items != null){
            this.items.addAll(items);
        }
        updateLoadingState();
        notifyDataChanged();
    }

    /**
     * Wraps the subclass adapter so headers and footers, such as a loading indicator, can be added
     * later.
     */
    protected HeaderFooterListAdapter createListAdapter() {
        FactoryAdapter adapter = buildAdapter(items);
        return new HeaderFooterListAdapter(getListView(), adapter);
    }

    /**
     * Moves to the content state, fading it in only while the fragment is resumed.
     */
    protected void updateLoadingState() {
        setLoadingState(true, isResumed());
    }

    protected abstract FactoryAdapter buildAdapter(final List items);

    public ListView getListView() {
        return listView;
    }

    /**
     * The cast relies on attachAdapter having set a HeaderFooterListAdapter; returns null once the
     * view is gone.
     */
    protected HeaderFooterListAdapter getHeaderAdapter() {
        if (listView != null)
            return (HeaderFooterListAdapter) listView.getAdapter();
        else
            return null;
    }

    /**
     * Notifies the inner adapter behind the header wrapper; a no-op before the view exists or
     * after it is destroyed, and returns this for chaining.
     */
    public ItemListFragment notifyDataChanged() {
        HeaderFooterListAdapter adapter = getHeaderAdapter();
        if (adapter != null) {
            FactoryAdapter inner = (FactoryAdapter) adapter.getBaseAdapter();
            if (inner != null)
                inner.notifyDataSetChanged();
        }
        return this;
    }

    private ItemListFragment animateView(View view, boolean animate) {
        if (view != null) {
            if (animate)
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            else
                view.clearAnimation();
        }
        return this;
    }

    private ItemListFragment showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemListFragment hideView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    protected abstract List createItemList();

    protected abstract ListPagerRequestListener createPagerListener();

    public ItemListFragment setLoading(boolean loading) {
        return setLoadingState(loading, true);
    }

    /**
     * l true asks for the content state (list or empty view), false for the progress bar. When l
     * matches loadingShown, only the content state is checked again so list and empty view swap as
     * items come and go: loadingShown true with the items just cleared hides the list and shows
     * the empty text. A real change records l, hides the other views and shows the target, fading
     * it in when animate is set or clearing its animation otherwise.
     */
    public ItemListFragment setLoadingState(boolean l, boolean animate) {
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
     * Ignored when the view has not been created or was destroyed.
     */
    protected ItemListFragment setEmptyText(int resId) {
        if (emptyView != null)
            emptyView.setText(resId);
        return this;
    }

    /**
     * Default hooks do nothing; the long-click default of false leaves the press unconsumed.
     */
    public void onItemClick(ListView list, View v, int position, long id) {

    }

    public boolean onItemLongClick(ListView parent, View view, int position, long id) {
        return false;
    }
}
