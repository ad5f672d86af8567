/*
 * Base adapter that gives subclasses one shared ViewUpdater, which caches a row's child views in
 * the row's tag and sets their contents. Ids passed to getImageView and setText are indices into
 * the bound view array, not resource ids.
 */
package zj.health.zyyy.doctor.activitys.utils;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TypeAdapter extends BaseAdapter {

	protected final ViewUpdater updater = new ViewUpdater();

	protected View findViews(View view, int[] ids) {
		return updater.bindViews(view, ids);
	}

	/**
	 * Must run before getImageView or setText for a row, since the updater keeps only the last
	 * attached row.
	 */
	protected void bindView(View view) {
		updater.attach(view);
	}

	protected ImageView getImageView(int id) {
		return updater.getImageView(id);
	}

	protected TextView setText(int id, CharSequence text) {
		return updater.setText(id, text);
	}
}
