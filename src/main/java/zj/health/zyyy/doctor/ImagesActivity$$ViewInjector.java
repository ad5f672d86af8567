/*
 * Finds the pager view through ButterKnife's Finder and stores it in target.pager, throwing
 * IllegalStateException when it is absent. reset nulls the field.
 */
package zj.health.zyyy.doctor;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ImagesActivity$$ViewInjector {

    public static void inject(Finder finder, zj.health.zyyy.doctor.ImagesActivity target, Object source) {
	View view;
	view = finder.findOptionalView(source, 2131296269);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296269' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
	}
	// Throws ClassCastException if the view under this id is not a HackyViewPager.
	target.pager = (zj.health.zyyy.doctor.widget.HackyViewPager)view;

    }

    public static void reset(zj.health.zyyy.doctor.ImagesActivity target) {
	target.pager = null;
    }
}
