/*
 * Adapts the list of category models for the list view, returning the same row layout id for every
 * position and pairing each row view with a ListItemCategorySpiritListAdapter$ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemCategorySpiritListAdapter extends MultiTypeFactoryAdapter {

	public ListItemCategorySpiritListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	protected int getLayoutId(int position) {
		return 2130903246;
	}

	/**
	 * Builds a new holder for the given row view; position plays no part.
	 */
	@Override
	protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int position) {
		return new ListItemCategorySpiritListAdapter$ViewHolder(view);
	}
}
