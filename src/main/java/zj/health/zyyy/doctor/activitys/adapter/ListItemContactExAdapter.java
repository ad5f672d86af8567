/*
 * Expandable contact adapter that uses TitleViewHolder for title rows and ContentViewHolder for
 * contact rows. As the Filterable source for contact search it hands out a single
 * ContactLetterFilter, which reads and writes lock and originalList.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemContactExAdapter extends ExpandableFactoryAdapter implements Filterable {

    private boolean multiSelect;
    private ContactLetterFilter letterFilter;
    /**
     * Guards the copies of items and originalList that the filter takes.
     */
    final Object lock = new Object();
    /**
     * Set by the filter on its first pass and used as the source for all later filtering.
     */
    ArrayList originalList;

    public ListItemContactExAdapter(Context context, List items) {
        super(context, items);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected ViewHolderFactory createTitleHolder(View cv) {
        return new TitleViewHolder(cv);
    }

    @Override
    protected ViewHolderFactory createContentHolder(View cv) {
        // multiSelect is read when a holder is created, so setMultiSelect only affects rows whose
        // holders are created after the call.
        return new ContentViewHolder(cv, multiSelect);
    }

    @Override
    protected int getTitleLayoutId() {
        return 2130903246;
    }

    @Override
    protected int getContentLayoutId() {
        return 2130903208;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused, so one filter instance serves this adapter.
        if (letterFilter == null) {
            letterFilter = new ContactLetterFilter(this);
        }
        return letterFilter;
    }

}
