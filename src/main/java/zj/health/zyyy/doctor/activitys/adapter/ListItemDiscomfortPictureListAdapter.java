/*
 * Adapter for a list of picture URLs that builds ListItemDiscomfortPictureListAdapter$ViewHolder
 * for each row view and returns its own fixed layout id; the list passes unchanged to
 * FactoryAdapter.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemDiscomfortPictureListAdapter extends FactoryAdapter {

	public ListItemDiscomfortPictureListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemDiscomfortPictureListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903252;
	}
}
