/*
 * Adapter for RegisterFacultyModel rows that keeps the list it was built with in allItems as the
 * source for filtering. obtainFilter creates a MyFilter for the adapter on first use, and filter
 * results are stored in filteredItems and pushed back through setItems.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * function:（职能）分类适配器
 * */
public class ListItemRegisterFacultyClassListAdapter extends FactoryAdapter {
	List allItems;
	List filteredItems;
	private ListItemRegisterFacultyClassListAdapter$MyFilter filter;

	public ListItemRegisterFacultyClassListAdapter(Context context, List items) {
		super(context, items);
		// allItems holds the caller's list reference, not a copy, so changes the caller later
		// makes to that list show up in later filtering.
		this.allItems = items;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemRegisterFacultyClassListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903246;
	}

	public ListItemRegisterFacultyClassListAdapter$MyFilter obtainFilter() {
		// Created on first call only; every later call returns the same filter.
		if (filter == null)
			filter = new ListItemRegisterFacultyClassListAdapter$MyFilter(this);
		return filter;
	}
}
