/*
 * Animates views open and shut by their height. collapse runs from the current height to zero and
 * then hides the view. expand makes the view visible, measures its natural height and animates
 * from zero up to it. Both get their animator from createHeightAnimator, which attaches the height
 * listener.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

class ExpandableFactoryAdapter$ExpandCollapseHelper {

        public static void collapse(View layout) {
            ValueAnimator anim = createHeightAnimator(layout, layout.getHeight(), 0);
            anim.addListener(new ExpandableFactoryAdapter$ExpandCollapseHelper$CollapseEndListener(layout));
            anim.start();
        }

        public static void expand(View layout) {
            layout.setVisibility(View.VISIBLE);
            // Measuring unconstrained on both axes yields the height the content wants, which
            // becomes the animation's end value.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = layout.getMeasuredHeight();
            ValueAnimator anim = createHeightAnimator(layout, 0, height);
            anim.start();
        }

        public static ValueAnimator createHeightAnimator(final View layout, int s, int e) {
            int start = s;
            int end = e;
            ValueAnimator anim;
            anim = ValueAnimator.ofInt(start, end);
            anim.addUpdateListener(new ExpandableFactoryAdapter$ExpandCollapseHelper$HeightUpdateListener(layout));
            return anim;
        }
}
