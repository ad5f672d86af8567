/*
 * ListView subclass that adds no behavior; both constructors simply forward to ListView's matching
 * ones.
 */
package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollListView extends ListView
{
	public ScrollListView(Context context)
	{
		super(context);
	}

	public ScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
