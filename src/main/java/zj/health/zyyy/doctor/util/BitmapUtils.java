/*
 * Crops a bitmap to a circle by drawing a disc with a shader that samples the source, instead of
 * copying pixels and masking them.
 */
package zj.health.zyyy.doctor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Bitmap transformations for avatars.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * A new square bitmap, as wide as the shorter side of the source, holding the centred circle
     * of the source with transparent corners. The source is left untouched (not recycled). A null
     * or empty source is returned as it is.
     */
    public static Bitmap toCircleBitmap(Bitmap source) {
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return source;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centre lands in the centre of the square. Example: a 200 x 100
        // image gives size 100 and a shift of -50 along x and 0 along y.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);

        // Anti-aliasing smooths the circle's edge. Outside the disc, the ARGB_8888 output keeps
        // its transparent pixels.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        // A disc centred at (radius, radius) with that radius touches all four sides of the
        // square.
        float radius = size / 2f;
        new Canvas(output).drawCircle(radius, radius, radius, paint);
        return output;
    }
}
