/*
 * Applies each animated integer to the given view as its height, so an animator running between
 * two heights resizes the view frame by frame.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

class ExpandableFactoryAdapter$ExpandCollapseHelper$HeightUpdateListener 
                    implements ValueAnimator.AnimatorUpdateListener
{
    private final View layout;

    ExpandableFactoryAdapter$ExpandCollapseHelper$HeightUpdateListener(View view) {
        this.layout = view;
    }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The animator must be built with ofInt, because the value is cast to Integer
                    // and any other value type would throw here.
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    layoutParams.height = value;
                    layout.setLayoutParams(layoutParams);
                }
}
