/*
 * Row holder for a list of picture URLs. bind casts each item to String and hands it, with a fresh
 * PicassoBitmapOptions, to the image view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemDiscomfortPictureListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	NetworkedCacheableImageView picture;

	public ListItemDiscomfortPictureListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int index,
			FactoryAdapter ownerAdapterFactory) {
		// Items must be Strings; any other type throws ClassCastException here.
		bind((String) item, index, ownerAdapterFactory);
	}

	public void bind(String url, int index,
			FactoryAdapter ownerAdapterFactory) {

		// New options are built on each bind and set with the fixed values shown before the load
		// call, so no settings carry over between rows.
		PicassoBitmapOptions options = new PicassoBitmapOptions(picture);
		options.c(400).d(400).a(2130837845);
		picture.a(url, options, null);
	}

}
