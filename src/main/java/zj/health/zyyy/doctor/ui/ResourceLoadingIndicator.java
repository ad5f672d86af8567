/*
 * Inflates a loading row whose label comes from a string resource, and shows it as a footer or a
 * header of a HeaderFooterListAdapter. The shorter attach overloads default to shown and to footer
 * placement. setShown adds or removes the view at the remembered end, but only when the visibility
 * changes and an adapter has been attached. Before attach, setShown only records the flag.
 */
package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.R;

public class ResourceLoadingIndicator
{
	private final TextView label;
	private final View view;
	private HeaderFooterListAdapter adapter;
	private boolean shown;
	private boolean footer;

	public ResourceLoadingIndicator(Context context, int labelId)
	{
		view = LayoutInflater.from(context).inflate(R.layout.resource_loading, null);
		label = (TextView) view.findViewById(R.id.txt_label);
		label.setText(labelId);
	}

	public ResourceLoadingIndicator attach(HeaderFooterListAdapter adapter)
	{
		attach(adapter, true);
		return this;
	}

	public ResourceLoadingIndicator attach(HeaderFooterListAdapter adapter, boolean shown)
	{
		return attach(adapter, shown, true);
	}

	public ResourceLoadingIndicator attach(HeaderFooterListAdapter adapter, boolean shown, boolean footer)
	{
		this.adapter = adapter;
		// The placement is remembered so that setShown later adds and removes the view at the same
		// end.
		this.footer = footer;

		if (shown)
		{
			if (footer)
			{
				adapter.putFooter(view);
			}
			else
			{
				adapter.putHeader(view);
			}
		}

		this.shown = shown;
		return this;
	}

	public ResourceLoadingIndicator setShown(boolean shown)
	{
		if (this.shown != shown && adapter != null)
		{
			if (shown)
			{
				if (footer)
				{
					adapter.putFooter(view);
				}
				else
				{
					adapter.putHeader(view);
				}
			}
			else
			{
				if (footer)
				{
					adapter.removeFooter(view);
				}
				else
				{
					adapter.removeHeader(view);
				}
			}
		}

		this.shown = shown;
		return this;
	}

	public boolean isShown()
	{
		return shown;
	}

	public HeaderFooterListAdapter getAdapter()
	{
		return adapter;
	}
}
