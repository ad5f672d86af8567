/*
 * A cached network image view that gets pinch and pan handling from a PhotoViewAttacher built on
 * itself. Its public methods forward to the attacher. Each image setter calls into the attacher
 * once the superclass has replaced the image.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoCacheImageView extends NetworkedCacheableImageView {

    private final PhotoViewAttacher attacher;
    
    /**
     * Both shorter constructors funnel into the three-argument one, so every instance gets
     * FIT_CENTER and an attacher.
     */
    public PhotoCacheImageView(Context context) {
        this(context, null);
    }

    public PhotoCacheImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoCacheImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr);
        super.setScaleType(ScaleType.FIT_CENTER);
        attacher = new PhotoViewAttacher(this);
    }

    public void setPhotoViewRotation(float rotationDegree) {
        attacher.a(rotationDegree);
    }

    public RectF getDisplayRect() {
        return attacher.b();
    }

    public Matrix getDisplayMatrix() {
        return attacher.j();
    }

    public void setAllowParentInterceptOnEdge(boolean allowParentInterceptOnEdge) {
        attacher.a(allowParentInterceptOnEdge);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Update attacher vars
        if (attacher != null) {
            attacher.i();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Update attacher vars
        if (attacher != null) {
            attacher.i();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Update attacher vars
        if (attacher != null) {
            attacher.i();
        }
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        attacher.a(listener);
    }

    @Override
    public void setOnLongClickListener(android.view.View.OnLongClickListener longClickListener) {
        // The listener is passed to the attacher and super is not called, so View's own long-click
        // registration is skipped.
        attacher.a(longClickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        attacher.a();
        super.onDetachedFromWindow();
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.a(listener);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.a(listener);
    }

}
