/*
 * Looks up the six header widgets of a HeaderView from a source object through ButterKnife's
 * Finder and stores each one, cast to its widget type, in the target's package-visible fields. It
 * also wires the leftSmall button's click to target.back(). inject has to run before any
 * HeaderView setter touches these fields. reset nulls the same six fields.
 */
package zj.health.zyyy.doctor;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class HeaderView$$ViewInjector {

    public static void inject(Finder finder, final zj.health.zyyy.doctor.HeaderView target, Object source) {
	View view;
	// findOptionalView returns null instead of throwing, so this null check is what makes each
	// view required. The exception message names the field that failed.
	view = finder.findOptionalView(source, 2131296263);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296263' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
	}
	// If the layout holds another widget type under this id, this cast throws ClassCastException.
	target.leftSmall = (android.widget.ImageButton)view;
	// target is declared final because this anonymous listener captures it. Any tap calls back(),
	// whatever view p0 is.
	view.setOnClickListener(
	new android.view.View.OnClickListener() {
	    public void onClick(
	    android.view.View p0)
	    {
		target.back();
	    }
	}
	);
	view = finder.findOptionalView(source, 2131296266);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296266' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.rightSmall = (android.widget.ImageButton)view;
	view = finder.findOptionalView(source, 2131296264);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296264' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.leftLarge = (android.widget.ImageButton)view;
	view = finder.findOptionalView(source, 2131296267);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296267' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.rightLarge = (android.widget.ImageButton)view;
	view = finder.findOptionalView(source, 2131296325);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296325' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.progressBar = (android.widget.ProgressBar)view;
	view = finder.findOptionalView(source, 2131296265);
	if (view == null) {
	    throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.title = (android.widget.TextView)view;

    }

    /**
     * Clears exactly the fields inject set. The click listener stays attached to the leftSmall
     * view.
     */
    public static void reset(zj.health.zyyy.doctor.HeaderView target) {
	target.leftSmall = null;
	target.rightSmall = null;
	target.leftLarge = null;
	target.rightLarge = null;
	target.progressBar = null;
	target.title = null;
    }
}
