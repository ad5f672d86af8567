/*
 * Stand-in for PhotoView's PhotoViewAttacher (uk.co.senab.photoview), written for this build: it
 * takes over an ImageView's touches and shows the drawable through an image Matrix, fitted to the
 * view, with pinch zoom (1x to 3x), drag when zoomed, double tap toggling between 1x and 2x, and
 * tap / long press callbacks.
 */
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /** Told after every change of the display matrix, with the image's new bounds in the view. */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    /** Told of a single tap on the image, with the tap point as a fraction of the image size. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /** Told of a single tap anywhere on the view, in view pixels. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float rotation;
    private boolean allowParentInterceptOnEdge = true;
    private int lastWidth, lastHeight;

    private OnMatrixChangedListener matrixListener;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;
    private View.OnLongClickListener longClickListener;

    public PhotoViewAttacher(ImageView view) {
        imageView = view;
        view.setOnTouchListener(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        view.setScaleType(ImageView.ScaleType.MATRIX);

        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here only toggles between 1x and 2x, and the zoom jumps at once.
                // PhotoView's own attacher instead steps through its minimum, medium (1.75) and
                // maximum (3) scales.
                float target = scale() > MIN_SCALE + 0.01f ? MIN_SCALE : DOUBLE_TAP_SCALE;
                zoomBy(target / scale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (imageView == null) {
                    return false;
                }
                RectF rect = b();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null && imageView != null) {
                    longClickListener.onLongClick(imageView);
                }
            }

            // A drag moves the image only while the finger moves, because no fling is handled
            // here. PhotoView's own attacher keeps the image gliding with a scroller after a
            // fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress() || imageView == null) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                boolean clamped = applyMatrix();
                if (clamped && allowParentInterceptOnEdge) {
                    ViewParent parent = imageView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = scale();
                float wanted = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                zoomBy(wanted / current, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        i();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView == null || imageView.getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onGlobalLayout() {
        if (imageView != null && (imageView.getWidth() != lastWidth || imageView.getHeight() != lastHeight)) {
            i();
        }
    }

    /** Sets the rotation of the photo in degrees. */
    public void a(float degrees) {
        if (imageView == null) {
            return;
        }
        suppMatrix.postRotate(degrees - rotation, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        rotation = degrees;
        applyMatrix();
    }

    /** The bounds of the shown image in view pixels, or null without a drawable. */
    public RectF b() {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        j().mapRect(displayRect);
        return displayRect;
    }

    /** The matrix the image is drawn with (fit to view, then zoom, drag and rotation). */
    public Matrix j() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** Whether a drag that reaches the image edge is handed to the parent (e.g. a ViewPager). */
    public void a(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    /** Fits a new drawable or view size: the zoom is reset and the image centred in the view. */
    public void i() {
        if (imageView == null) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        lastWidth = imageView.getWidth();
        lastHeight = imageView.getHeight();
        baseMatrix.reset();
        suppMatrix.reset();
        rotation = 0;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && lastWidth > 0 && lastHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, lastWidth, lastHeight);
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public void a(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    public void a(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public void a(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void a(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /** Detaches from the view; the attacher does nothing afterwards. */
    public void a() {
        if (imageView == null) {
            return;
        }
        ViewTreeObserver observer = imageView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        imageView.setOnTouchListener(null);
        imageView = null;
        matrixListener = null;
        photoTapListener = null;
        viewTapListener = null;
        longClickListener = null;
    }

    private float scale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the image inside the view (centred when smaller than it), then shows the matrix.
     * Returns true when the image had to be pushed back, that is a drag reached an edge.
     */
    private boolean applyMatrix() {
        if (imageView == null) {
            return false;
        }
        boolean clamped = false;
        RectF rect = b();
        if (rect != null) {
            float viewWidth = imageView.getWidth();
            float viewHeight = imageView.getHeight();
            float dx = 0, dy = 0;
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            clamped = Math.abs(dx) > 0.5f;
            suppMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(j());
        if (matrixListener != null) {
            RectF shown = b();
            if (shown != null) {
                matrixListener.onMatrixChanged(shown);
            }
        }
        return clamped;
    }
}
