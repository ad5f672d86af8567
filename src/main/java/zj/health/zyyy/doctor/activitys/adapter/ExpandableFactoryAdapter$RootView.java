/*
 * Vertical layout used as a row when no row layout resource is set; it stacks two FrameLayouts,
 * the title container above the body container.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

class ExpandableFactoryAdapter$RootView extends LinearLayout {

        private ViewGroup frontContainer;
        private ViewGroup backContainer;

        public ExpandableFactoryAdapter$RootView(Context context) {
            super(context);
            init();
        }

        private void init() {
            this.setOrientation(LinearLayout.VERTICAL);
            this.frontContainer = new FrameLayout(getContext());
            // Id 10000 marks the title container, and 10001, added below it, marks the body
            // container.
            this.frontContainer.setId(10000);
            this.addView(this.frontContainer);
            this.backContainer = new FrameLayout(getContext());
            this.backContainer.setId(10001);
            this.addView(this.backContainer);
        }

}
