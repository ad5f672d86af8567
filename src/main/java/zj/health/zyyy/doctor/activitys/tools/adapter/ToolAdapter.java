/*
 * Shows a list of ToolItemModel entries in an adapter-backed list view, drawing each one either as
 * a section header or as a tool row. The choice depends on the item's type field. Every item is
 * cast to ToolItemModel when it is read, so the list may hold only that type.
 */
package zj.health.zyyy.doctor.activitys.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;

public class ToolAdapter extends BaseAdapter {
	private Context context = null;
	/**
	 * This is a raw List. Every element must be a ToolItemModel, or getView throws
	 * ClassCastException.
	 */
	private List items = null;
	
	public ToolAdapter(Context context, List items){
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The ID is simply the position, so an ID follows the slot and not the item.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View inflate;
		// type 0 marks a section header, anything else a tool entry
		if(((ToolItemModel)items.get(position)).type == 0){
			inflate = LayoutInflater.from(context).inflate(R.layout.view_list_header, null);
			((TextView)inflate.findViewById(R.id.section)).setText(((ToolItemModel)items.get(position)).name);
		}else{
			inflate = LayoutInflater.from(context).inflate(R.layout.view_tool_item, null);
			((TextView)inflate.findViewById(R.id.item_name)).setText(((ToolItemModel)items.get(position)).name);
		}
		return inflate;
	}
}
