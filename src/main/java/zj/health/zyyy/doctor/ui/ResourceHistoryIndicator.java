/*
 * Inflates a history button that can be placed as a header row of a HeaderFooterListAdapter.
 * Clicking it starts an activity of the configured class, first letting an optional listener add
 * data to the intent. attach records the adapter and adds the header only when shown is true.
 * setShown then adds or removes the header only when the visibility actually changes and an
 * adapter is attached, so repeated calls never add the view twice. Before attach, setShown only
 * records the flag.
 */
package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import zj.health.zyyy.doctor.R;

public final class ResourceHistoryIndicator implements View.OnClickListener
{
	private final View view;
	private final ImageButton button;
	private final Context context;
	private HeaderFooterListAdapter adapter;
	private boolean shown;
	private Class targetClass;
	private ResourceHistoryIndicator.OnIntentHistoryPutListener listener;

	public ResourceHistoryIndicator(Context context)
	{
		view = LayoutInflater.from(context).inflate(R.layout.history_button, null);
		button = (ImageButton) view.findViewById(R.id.image_button);
		button.setOnClickListener(this);
		this.context = context;
	}

	public ResourceHistoryIndicator attach(HeaderFooterListAdapter adapter, boolean shown)
	{
		this.adapter = adapter;
		if (shown)
		{
			adapter.putHeader(view);
		}

		this.shown = shown;
		return this;
	}

	public ResourceHistoryIndicator setShown(boolean shown)
	{
		if (this.shown != shown && adapter != null)
		{
			if (shown)
			{
				adapter.putHeader(view);
			}
			else
			{
				adapter.removeHeader(view);
			}
		}

		this.shown = shown;
		return this;
	}

	public ResourceHistoryIndicator setTarget(Class historyClass, ResourceHistoryIndicator.OnIntentHistoryPutListener listener)
	{
		this.targetClass = historyClass;
		this.listener = listener;
		return this;
	}

	@Override
	public void onClick(View view)
	{
		// Clicks do nothing until setTarget has supplied a class.
		if (targetClass != null)
		{
			Intent intent = new Intent(context, targetClass);
			if (listener != null)
			{
				listener.onIntentPut(intent);
			}

			context.startActivity(intent);
		}
	}

    public interface OnIntentHistoryPutListener
    {
        void onIntentPut(Intent intent);
    }
}
