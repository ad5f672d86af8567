/*
 * A vertical index strip that draws letters taken from XML attributes in equal-height rows and
 * reports the letter under the finger to an OnLetterChangeListener. dispatchTouchEvent maps each
 * touch y to a row, stores it as selectedIndex and invalidates. onDraw then paints that row in
 * selectedColor with fake bold, and fills the background colour while the touching flag is set
 * between down and up.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import zj.health.hangzhou.pt.doctor.R;

public class LetterListView extends View {

    private int textSize; // 字体大小
    private int normalColor; // 字体颜色
    private int selectedColor; // 选中字体颜色
    private int backgroundColor; // 背景颜色
    private boolean touching; // 触摸本控件状态
    private Paint paint; // 画笔
    private CharSequence[] letters;
    /**
     * -1 means no letter is selected; every ACTION_UP sets it back to -1.
     */
    private int selectedIndex = -1;
    private LetterListView.OnLetterChangeListener listener;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
    }

    public void setLetterChangeListener(LetterListView.OnLetterChangeListener listener) {
        this.listener = listener;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.attrGroupD, 2130771998,
                2131361828);
        // Attribute indices follow the styleable order: 0 size, 1 normal colour, 2 letters, 3
        // initial touching flag, 4 selected colour, 5 background colour. A missing number defaults
        // to 0.
        touching = typedArray.getBoolean(3, false);
        textSize = typedArray.getDimensionPixelSize(0, 0);
        normalColor = typedArray.getColor(1, 0);
        backgroundColor = typedArray.getColor(5, 0);
        selectedColor = typedArray.getColor(4, 0);
        letters = typedArray.getTextArray(2);
        typedArray.recycle();

        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setColor(normalColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == letters) {
            return;
        }

        // we are touching it, it should draw the pressed background color.
        if (touching) {
            canvas.drawColor(backgroundColor);
        }

        // 获取总高度
        int height = getHeight();
        // 获取总宽度
        int width = getWidth();
        // Integer division: 260 px with 26 letters gives 10 px rows, and each baseline sits at the
        // bottom of its row, at 10 * (i + 1).
        int singleHeight = height / letters.length;

        resetPaint();

        // draw
        for (int i = 0; i < letters.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
            }

            // Restoring the paint on the row after the selected one keeps the highlight to a
            // single letter; with nothing selected this runs at row 0 and changes nothing.
            if (i == selectedIndex + 1) {
                resetPaint();
            }

            float x = width / 2 - paint.measureText(letters[i].toString()) / 2;
            float y = singleHeight * i + singleHeight;

            canvas.drawText(letters[i].toString(), x, y, paint);
        }
    }

    private void resetPaint() {
        paint.setColor(normalColor);
        paint.setFakeBoldText(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldIndex = selectedIndex; // 上次点击字母的下标
        // The cast truncates toward zero. With height 260 and 26 letters, y 45 gives 4.5 and so
        // row 4, and y -5 gives -0.5 and so row 0. A y beyond the height gives an index past the
        // end, which the range checks below drop.
        final int c = (int) (y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*letter数组的长度就等于点击字母的下标

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // The listener fires only when the row changes, so a finger held on one letter
                // reports it once.
                if (oldIndex != c) {
                    if (c >= 0 && c < letters.length) {
                        notifyLetterChanged(letters[c], c);
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (oldIndex != c) {
                    if (c >= 0 && c < letters.length) {
                        selectedIndex = c;
                        notifyLetterChanged(letters[c], c);
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                touching = false;
                selectedIndex = -1;
                invalidate();
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep arriving here.
        return true;
    }

    private void notifyLetterChanged(CharSequence letter, int position) {
        if (null != listener) {
            listener.onLetterChanged(letter, position);
        }
    }

    public interface OnLetterChangeListener {
            public void onLetterChanged(CharSequence letter, int position);
        }
}
