/*
 * Caches a row's child views as an array stored in the row's tag and reads them back by index.
 * bindViews does the lookup once for a new row, and attach restores a recycled row's array. The
 * getters and setText then act on whichever row was bound or attached last.
 */
package zj.health.zyyy.doctor.activitys.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;

public class ViewUpdater {

	public static final NumberFormat integerFormat = NumberFormat
			.getIntegerInstance();

	public View rootView;

	public View[] views;

	public View bindViews(View view, int[] ids) {
		View[] views = new View[ids.length];
		// findViewById returns null for an id not in the layout, and that null is stored in its
		// slot.
		for (int i = 0; i < ids.length; i++)
			views[i] = view.findViewById(ids[i]);
		view.setTag(views);
		rootView = view;
		this.views = views;
		return view;
	}

	public void attach(View view) {
		rootView = view;
		views = getViewsTag(view);
	}

	public View[] getViewsTag(View view) {
		// Expects the tag set by bindViews; a view tagged with anything else fails the cast.
		return (View[])view.getTag();
	}

	public TextView getTextView(int id) {
		return (TextView) views[id];
	}

	public ImageView getImageView(int id) {
		return (ImageView) views[id];
	}

	public TextView setText(int id, CharSequence text) {
		TextView view = getTextView(id);
		view.setText(text);
		return view;
	}
}
