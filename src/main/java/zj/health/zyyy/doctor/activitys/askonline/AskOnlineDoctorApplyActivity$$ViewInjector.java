/*
 * Binds the activity's five view fields from a source through the ButterKnife finder and wires two
 * click listeners; reset clears the fields again. Each lookup uses findOptionalView and then
 * throws IllegalStateException itself when the view is missing, so every one of these views is
 * required despite the optional lookup. The casts assume the layout uses those widget types, and
 * inject has to run before the activity touches any of these fields.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.ui.ScrollGridView;

public class AskOnlineDoctorApplyActivity$$ViewInjector {
	
	public static void inject(ButterKnife.Finder finder, AskOnlineDoctorApplyActivity target, Object source) {
		View view;
		view = finder.findOptionalView(source, 2131296623);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296623' for field 'my_poistion' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.my_poistion = (ScrollGridView)view;
		
		view = finder.findOptionalView(source, 2131296595);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296595' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.faculty = (EditText)view;
		
		view = finder.findOptionalView(source, 2131296606);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296606' for field 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.doctor_photo = (NetworkedCacheableImageView)view;
		
		view = finder.findOptionalView(source, 2131296670);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296670' for field 'photo_submit' and method 'photo_submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.photo_submit = (LinearLayout)view;
		// A click on the photo area goes to the activity's photo_submit through this listener.
		view.setOnClickListener(new AskOnlineDoctorApplyActivity$$ViewInjector$1(target));
		
		view = finder.findOptionalView(source, 2131296274);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button)view;
		// A click on the submit button goes to the activity's submit through this listener.
		view.setOnClickListener(new AskOnlineDoctorApplyActivity$$ViewInjector$2(target));
	}

	/**
	 * Only the field references are cleared; the click listeners stay set on the views themselves.
	 */
	public static void reset(AskOnlineDoctorApplyActivity target) {
		target.my_poistion = null;
		target.faculty = null;
		target.doctor_photo = null;
		target.photo_submit = null;
		target.submit = null;
	}
}
