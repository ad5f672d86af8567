/*
 * An ImageView that, when its width is fixed, sets its height from a width:height ratio read from
 * XML. The ratio is 1:1 unless given.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import zj.health.hangzhou.pt.doctor.R;

public class SquareImageView extends ImageView {

    private int widthRatio = 1;
    private int heightRatio = 1;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrGroupI);
        // Index 0 is the width ratio and 1 the height ratio; an absent value keeps the current
        // default of 1.
        widthRatio = typedArray.getInteger(0, widthRatio);
        heightRatio = typedArray.getInteger(1, heightRatio);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The ratio applies only when the parent fixes the width and leaves the height free; any
        // other combination of modes uses normal ImageView measuring.
        boolean fixedDimens = widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY;
        if (fixedDimens) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (heightMode == MeasureSpec.AT_MOST) {
                int height = MeasureSpec.getSize(heightMeasureSpec);
                Math.min(width, height);
            }
            // Integer arithmetic: width 300 with ratio 4:3 gives 300 * 3 / 4 = 225; widthRatio
            // must not be 0.
            int newHeight = width * heightRatio / widthRatio;
            this.setMeasuredDimension(width, newHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
