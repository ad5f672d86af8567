/*
 * Sets a view to GONE when a collapse animation ends, so the view stops taking space in the layout
 * once its height has reached zero.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class ExpandableFactoryAdapter$ExpandCollapseHelper$CollapseEndListener extends AnimatorListenerAdapter {
     private final View layout;

            ExpandableFactoryAdapter$ExpandCollapseHelper$CollapseEndListener(View view) {
                this.layout = view;
            }

                @Override
                public void onAnimationEnd(Animator animation) {
                    this.layout.setVisibility(View.GONE);
                }
            }
