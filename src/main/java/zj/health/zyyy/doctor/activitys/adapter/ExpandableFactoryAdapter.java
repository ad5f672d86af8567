/*
 * List adapter whose rows pair a title that stays shown with a body that opens or closes on click.
 * getView reuses or builds a root row with two containers. It fills the body through
 * getContentView and the title through getTitleView, which inflate subclass layouts once and
 * afterwards only rebind holders, and it attaches listeners that toggle the body. Open rows are
 * tracked by item id in expandedIds, so the state follows items through view recycling. With a
 * positive maxExpanded, expandedViews also maps open ids to root views so the oldest can be
 * collapsed.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public abstract class ExpandableFactoryAdapter extends FactoryAdapter {

    private Context context;

    private int layoutId;

    private int frontContainerId;

    private int backContainerId;

    private int clickMode; // 0-仅标题, 1-全面板

    /**
     * When nonzero, a view with this id inside the row gets a click listener; when 0, the whole
     * row does.
     */
    private int clickViewId;

    protected ExpandableFactoryAdapter(Context context, List data) {
        super(context, data);
        this.clickMode = 0;
        this.context = context;
        // Because this is nonzero, createRootView inflates this resource, and the two container
        // ids set next must exist inside it or getView's lookups come back null.
        layoutId = 2130903218;
        frontContainerId = 2131296847;
        backContainerId = 2131296848;
        expandedIds = new ArrayList<Object>();
        expandedViews = new HashMap<Object, View>();
    }

    /**
     * Ids of open rows in opening order; index 0 is the oldest, and the click listener collapses
     * it first when maxExpanded is reached.
     */
    List expandedIds;
    Map expandedViews;
    /**
     * Cap on how many rows may be open at once; 0 or less means no cap and turns off the
     * expandedViews bookkeeping.
     */
    int maxExpanded;
    ExpandableFactoryAdapter.ExpandClickListener expandClickListener;

    /**
     * Closes every row: both collections are emptied and the list redraws, so each getView sets
     * its body to GONE.
     */
    public void clearExpanded() {
        this.expandedIds.clear();
        this.expandedViews.clear();
        this.notifyDataSetChanged();
    }

    public void setOnExpandClickListener(ExpandableFactoryAdapter.ExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup rootView = (ViewGroup) convertView;
        ExpandableFactoryAdapter$ViewHolder holder;
        if (rootView == null) {
            rootView = createRootView(parent);
            holder = new ExpandableFactoryAdapter$ViewHolder();
            holder.frontContainer = (ViewGroup) rootView.findViewById(frontContainerId);
            holder.backContainer = (ViewGroup) rootView.findViewById(backContainerId);
            rootView.setTag(holder);
        } else {
            holder = (ExpandableFactoryAdapter$ViewHolder)rootView.getTag();
        }

        // A recycled root view may now show a different item. Its map entry is therefore re-keyed
        // to this item's id if the item is open and removed otherwise, so collapsing the oldest
        // row hits a view that really shows it.
        if (maxExpanded > 0) {
            if (this.expandedIds.contains(this.getItemId(position))) {
                this.expandedViews.put(this.getItemId(position), rootView);
            } else {
                if (this.expandedViews.containsValue(rootView) && !this.expandedIds.contains(this.getItemId(position))) {
                    this.expandedViews.values().removeAll(Collections.singleton(rootView));
                } 
            }
        } 
        
        // body
        View backView = getContentView(position, holder.backView, holder.backContainer);
        if (backView != holder.backView) {
            holder.backContainer.removeAllViews();
            holder.backContainer.addView(backView);
        }
        holder.backView = backView;
        // Visibility comes from expandedIds rather than the recycled view's last state, so a
        // reused row opens or shuts to match its item.
        holder.backContainer.setVisibility(this.expandedIds.contains(this.getItemId(position)) ? View.VISIBLE : View.GONE);
        holder.backContainer.setTag(this.getItemId(position));

        //body高度置自定
        ViewGroup.LayoutParams layoutParams = holder.backContainer.getLayoutParams();
        // A finished animation leaves a fixed height on the container (0 after collapse, the
        // measured height after expand), so it is reset to WRAP_CONTENT for the next item's body.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.backContainer.setLayoutParams(layoutParams);
        
        // title
        View frontView = getTitleView(position, holder.frontView, holder.frontContainer);
        // Listeners are attached only when a title view is first placed, so a reused row keeps
        // listeners built with this same backContainer.
        if (frontView != holder.frontView) {
            holder.frontContainer.removeAllViews();
            holder.frontContainer.addView(frontView);
            if (clickMode == 0) {
                if (clickViewId == 0) {
                    rootView.setOnClickListener(new ExpandableFactoryAdapter$TitleViewOnClickListener(this, holder.backContainer));
                } else {
                    rootView.findViewById(clickViewId).setOnClickListener(new ExpandableFactoryAdapter$TitleViewOnClickListener(this, holder.backContainer));
                }
            } else {
                if (clickViewId == 0) {
                    rootView.setOnClickListener(new ExpandableFactoryAdapter$TitleViewOnClickListener(this, holder.backContainer));
                } else {
                    rootView.setOnClickListener(new ExpandableFactoryAdapter$TitleViewOnClickListener(this, holder.backContainer));
                    rootView.findViewById(clickViewId).setOnClickListener(new ExpandableFactoryAdapter$TitleViewOnClickListener(this, holder.backContainer));
                }                    
            }
        }
        holder.frontView = frontView;
        return rootView;
    }

    private ViewGroup createRootView(ViewGroup parent) {
        if (layoutId == 0) {
            return new ExpandableFactoryAdapter$RootView(context);
        } else {
            return (ViewGroup) LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
    }

    public View getTitleView(int position, View convertView, ViewGroup parent) {
        FactoryAdapter.ViewHolderFactory holderFactory;
        if (convertView == null) {
            convertView = inflater.inflate(getTitleLayoutId(), parent, false);
            holderFactory = createTitleHolder(convertView);
            convertView.setTag(holderFactory);
        } else {
            holderFactory = (FactoryAdapter.ViewHolderFactory) convertView.getTag();
        }
        holderFactory.bind(getItem(position), position, this);
        return convertView;
    }

    protected abstract FactoryAdapter.ViewHolderFactory createTitleHolder(View titleView);

    protected abstract int getTitleLayoutId();

    public View getContentView(int position, View convertView, ViewGroup parent) {
        FactoryAdapter.ViewHolderFactory holderFactory;
        if (convertView == null) {
            convertView = inflater.inflate(getContentLayoutId(), parent, false);
            holderFactory = createContentHolder(convertView);
            convertView.setTag(holderFactory);
        } else {
            holderFactory = (FactoryAdapter.ViewHolderFactory) convertView.getTag();
        }
        holderFactory.bind(getItem(position), position, this);
        return convertView;
    }

    protected abstract FactoryAdapter.ViewHolderFactory createContentHolder(View contentView);

    protected abstract int getContentLayoutId();

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public interface ExpandClickListener {
            public void onExpandClick(View clickView);
    }
}
