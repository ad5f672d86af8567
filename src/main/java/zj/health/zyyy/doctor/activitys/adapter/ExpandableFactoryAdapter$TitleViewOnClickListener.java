/*
 * Click handler for one row: it toggles the row's body container and keeps the adapter's
 * expandedIds list and expandedViews map in step with what is open. The body container's tag holds
 * the row's item id, set in the adapter's getView, and is the key in both collections. With a
 * positive maxExpanded, expandedIds acts as a queue in opening order. The adapter's expand
 * listener, if set, hears about every click.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

class ExpandableFactoryAdapter$TitleViewOnClickListener implements View.OnClickListener {
        final ExpandableFactoryAdapter adapter;
        private View backContainer;

        ExpandableFactoryAdapter$TitleViewOnClickListener(ExpandableFactoryAdapter adapter, View backContainer) {
            this.adapter = adapter;
            this.backContainer = backContainer;
        }

        @Override
        public void onClick(View clickView) {
            boolean isExpanded = backContainer.getVisibility() == View.VISIBLE;
            // 达到最大展开数时先收起最早展开的一项
            if (!isExpanded && this.adapter.maxExpanded > 0) {
                if (this.adapter.expandedIds.size() >= this.adapter.maxExpanded) {
                    // Example: with maxExpanded 2 and ids [5, 9] open, clicking item 12 collapses
                    // item 5's body if its row view is recorded, leaving [9] before 12 is added.
                    Long removeItemId = (Long) this.adapter.expandedIds.get(0);
                    View removeItemView = (View) this.adapter.expandedViews.get(removeItemId);
                    if (removeItemView != null) {
                        ExpandableFactoryAdapter$ExpandCollapseHelper.collapse(((ExpandableFactoryAdapter$ViewHolder) removeItemView.getTag()).backContainer);
                        this.adapter.expandedViews.remove(this.adapter.expandedIds.get(0));
                    }
                    this.adapter.expandedIds.remove(this.adapter.expandedIds.get(0));
                }
            }

            if (isExpanded) {
                ExpandableFactoryAdapter$ExpandCollapseHelper.collapse(backContainer);
                this.adapter.expandedIds.remove(backContainer.getTag());
                this.adapter.expandedViews.remove(backContainer.getTag());
            } else {
                ExpandableFactoryAdapter$ExpandCollapseHelper.expand(backContainer);
                this.adapter.expandedIds.add((Long) backContainer.getTag());
                if (this.adapter.maxExpanded > 0) {
                    View parentView = (View) backContainer.getParent();
                    this.adapter.expandedViews.put((Long) backContainer.getTag(), parentView);
                }
            }
            if (this.adapter.expandClickListener != null) {
                this.adapter.expandClickListener.onExpandClick(clickView);
            }

        }
}
