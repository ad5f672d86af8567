package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The two constructors share one signature, so this class does not compile as written.
 */
public class ScrollListView extends ListView
{
	public ScrollListView(Context context)
	{
		super(context);
	}

	public ScrollListView(Context context)
	{
		super(context);
	}
}
