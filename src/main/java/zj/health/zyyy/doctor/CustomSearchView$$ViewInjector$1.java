/*
 * A click listener that forwards clicks to CustomSearchView.search. The clicked view must be a
 * Button, or the cast throws.
 */
package zj.health.zyyy.doctor;

import android.view.View;
import android.widget.Button;

class CustomSearchView$$ViewInjector$1 implements View.OnClickListener {
    private final CustomSearchView target;

    CustomSearchView$$ViewInjector$1(CustomSearchView target) {
        this.target = target;
    }

    @Override
    public void onClick(View p0) {
        target.search(
            (Button)p0
        );
    }
}
