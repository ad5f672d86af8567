/*
 * Pages through an array of photo URLs, one image view per page filling the pager, and loads each
 * photo through the bitmap-cache options built in instantiateItem. Each created view is itself the
 * page key, so isViewFromObject compares by identity and destroyItem removes that same view from
 * the container.
 */
package zj.health.zyyy.doctor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

public class PhotosViewPagerAdapter extends PagerAdapter {
    private final int height;
    private final int width;
    private String[] urls;


    /**
     * A null array is replaced by an empty one, so getCount returns 0 instead of throwing.
     */
    public PhotosViewPagerAdapter(Context context, String[] photos) {
        if (photos == null) {
            this.urls = new String[0];
        } else {
            this.urls = photos;
        }
        // Both load dimensions are computed once here and reused for every page.
        this.width = Utils.getScreenWidth(context);
        this.height = Utils.getScreenWidth(context);
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoCacheImageView imageView = new PhotoCacheImageView(container.getContext());
        // PagerAdapter requires instantiateItem to attach the page to the container itself; the
        // pager does not add the returned object.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String url = urls[position];
        PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
        options.b(2130837844).a(2130837845);
        options.c(width).d(height);
        options.a("PhotosViewPagerAdapter");
        // Returning the view makes it the key that the pager later passes back to isViewFromObject
        // and destroyItem.
        imageView.a(url, options, null);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
