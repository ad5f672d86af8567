/*
 * Stand-in for AndroidCharts' LineView (com.dacer.androidcharts), written for this build: a View
 * that draws one or more data lines over a light grid, with a label under each point, on a Canvas
 * in onDraw. A chart with n points wants b + c * n pixels of width.
 */
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {

    /** Horizontal padding in pixels, left and right together. */
    public static int b = 80;
    /** Horizontal distance in pixels between two points. */
    public static int c = 120;

    /** Popup modes for setShowPopup: value over every point, over max and min only, or none. */
    public static final int SHOW_POPUPS_ALL = 1;
    public static final int SHOW_POPUPS_MAXMIN_ONLY = 2;
    public static final int SHOW_POPUPS_NONE = 3;

    private static final int[] COLORS = {
            Color.parseColor("#3ca0d0"), Color.parseColor("#e4572e"), Color.parseColor("#4caf50"),
            Color.parseColor("#f3a712"), Color.parseColor("#8e44ad"), Color.parseColor("#29335c")};

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> bottomTexts = new ArrayList<String>();
    private List<? extends List<? extends Number>> dataLists = new ArrayList<List<Number>>();
    private boolean drawDotLine = true;
    private int popupMode = SHOW_POPUPS_ALL;
    private int screenWidth;
    private int firstColor;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridPaint.setColor(Color.parseColor("#dddddd"));
        gridPaint.setStrokeWidth(1);
        linePaint.setStrokeWidth(textSize / 4);
    }

    /** Whether dotted vertical lines are drawn through the points. */
    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
    }

    /** One of the SHOW_POPUPS_ modes. */
    public void setShowPopup(int popupMode) {
        this.popupMode = popupMode;
    }

    /** Labels drawn under the points, one per point. The list is kept, not copied. */
    public void setBottomTextList(ArrayList<String> bottomTexts) {
        this.bottomTexts = bottomTexts != null ? bottomTexts : new ArrayList<String>();
        requestLayout();
        invalidate();
    }

    /** The lines to draw, each a list of values. The lists are kept, not copied. */
    public void setDataList(ArrayList<? extends List<? extends Number>> dataLists) {
        this.dataLists = dataLists != null ? dataLists : new ArrayList<List<Number>>();
        requestLayout();
        invalidate();
    }

    /** Smallest width the view asks for. */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /** Colour of the first line, as an index into the built-in colours. */
    public void setSingleColor(int index) {
        firstColor = Math.abs(index) % COLORS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(screenWidth, b + c * pointCount());
        int height = (int) (textPaint.getTextSize() * 16);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int pointCount() {
        int count = bottomTexts.size();
        for (List<? extends Number> data : dataLists) {
            count = Math.max(count, data.size());
        }
        return count;
    }

    private float xOf(int index) {
        return b / 2f + c * index + c / 2f;
    }

    /**
     * This stub draws the finished chart in full on every pass. AndroidCharts' LineView instead
     * moves its dots toward their places over several frames with a posted animator.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = textPaint.getTextSize();
        float top = textSize * 2;
        float bottom = getHeight() - textSize * 2;
        if (bottom <= top) {
            return;
        }

        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (List<? extends Number> data : dataLists) {
            for (Number value : data) {
                min = Math.min(min, value.doubleValue());
                max = Math.max(max, value.doubleValue());
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        } else if (min == max) {
            min -= 1;
            max += 1;
        }

        for (int i = 0; i <= 4; i++) {
            float y = top + (bottom - top) * i / 4;
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        int count = pointCount();
        if (drawDotLine) {
            gridPaint.setPathEffect(new DashPathEffect(new float[] {4, 4}, 0));
            for (int i = 0; i < count; i++) {
                canvas.drawLine(xOf(i), top, xOf(i), bottom, gridPaint);
            }
            gridPaint.setPathEffect(null);
        }
        for (int i = 0; i < bottomTexts.size(); i++) {
            Object label = bottomTexts.get(i);
            canvas.drawText(String.valueOf(label), xOf(i), getHeight() - textSize * 0.6f, textPaint);
        }

        for (int line = 0; line < dataLists.size(); line++) {
            List<? extends Number> data = dataLists.get(line);
            linePaint.setColor(COLORS[(firstColor + line) % COLORS.length]);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < data.size(); i++) {
                double value = data.get(i).doubleValue();
                float x = xOf(i);
                float y = (float) (bottom - (value - min) / (max - min) * (bottom - top));
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
                boolean popup = popupMode == SHOW_POPUPS_ALL
                        || (popupMode == SHOW_POPUPS_MAXMIN_ONLY && (value == min || value == max));
                if (popup) {
                    // Here the popup is plain text above the dot. AndroidCharts draws each popup
                    // value on a bubble drawable.
                    canvas.drawText(format(value), x, y - textSize * 0.8f, textPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    private static String format(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
