/*
 * A click listener that forwards clicks to CustomSearchView.clean. The clicked view must be an
 * ImageButton, or the cast throws.
 */
package zj.health.zyyy.doctor;

import android.view.View;
import android.widget.ImageButton;

class CustomSearchView$$ViewInjector$2 implements View.OnClickListener {
    private final CustomSearchView target;

    CustomSearchView$$ViewInjector$2(CustomSearchView target) {
        this.target = target;
    }

    @Override
    public void onClick(View p0) {
        target.clean(
            (ImageButton)p0
        );
    }
}
