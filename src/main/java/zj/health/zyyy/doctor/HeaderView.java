/*
 * Wraps a screen's header bar (title, left and right buttons, progress bar) in chained setters
 * that each return this. The widget fields are package-visible so HeaderView$$ViewInjector can
 * assign them. The setters dereference them directly, so the fields must be assigned before use.
 * back() finishes the activity and, when shouldOpenTarget is true, starts targetClass.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.ViewUtils;

public final class HeaderView {
	TextView title;
	
	ImageButton 	leftLarge;
	ImageButton 	rightLarge;
	
	ImageButton leftSmall;
	ImageButton rightSmall;
	
	ProgressBar progressBar;

	private Class targetClass = HomeActivity.class;
	private final Activity activity;
	private boolean shouldOpenTarget;
	
	public HeaderView(Activity activity) {
		BK.bind(this, activity);
		this.activity = activity;
	}
	
	public HeaderView setRightSmallGone(boolean b) {
		ViewUtils.setGone(rightSmall, b);
		return this;
	}
	
	/**
	 * Makes the same setGone(rightSmall, false) call that setRightSmallGone(false) makes, so one
	 * call sets the image and undoes an earlier setRightSmallGone(true).
	 */
	public HeaderView setRightSmallImage(int resId) {
		rightSmall.setImageResource(resId);
		ViewUtils.setGone(rightSmall, false);
		return this;
	}
	
	public HeaderView setLeftSmallBack() {
		leftSmall.setImageResource(R.drawable.bt_header_left);
		return this;
	}
	
	public HeaderView setTitleRes(int resId) {
		title.setText(resId);
		return this;
	}
	
	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}
	
	/**
	 * Reached from the leftSmall click listener set in HeaderView$$ViewInjector. finish() runs
	 * before the optional start of targetClass.
	 */
	public void back() {
		activity.finish();
		if (shouldOpenTarget && activity != null) {
			ActivityUtils.startActivity(activity, targetClass);
		}
	}
	
}
