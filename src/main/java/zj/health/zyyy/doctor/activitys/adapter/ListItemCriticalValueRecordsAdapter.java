/*
 * Adapter for the critical-value records list. It builds
 * ListItemCriticalValueRecordsAdapter$ViewHolder for each row view and returns the same layout id
 * as ListItemCriticalValueAdapter; the holder then changes which of the shared views are visible.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemCriticalValueRecordsAdapter extends FactoryAdapter {

	private List sourceItems;

	public ListItemCriticalValueRecordsAdapter(Context context,
			@SuppressWarnings("rawtypes") List objects) {
		super(context, objects);
		this.sourceItems = objects;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemCriticalValueRecordsAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903213;
	}
}
