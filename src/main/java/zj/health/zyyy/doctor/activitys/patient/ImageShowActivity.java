/*
 * Full-screen view of a single image. onCreate binds the photo view, restores imgUrl from saved
 * state, and then starts a thread that loads the image.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

public class ImageShowActivity extends BaseActivity{

	PhotoCacheImageView	photo;

	String imgUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_image_activity);
		BK.bind(this);
		// Must run before loadImage, because the background thread reads imgUrl.
		restoreState(savedInstanceState);
		loadImage();
	}

	private void restoreState(Bundle instance) {
		BI.restoreState(this, instance);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	private void loadImage() {
		new Thread(new ImageShowActivity$1(this)).start();
	}

	@Override
	public void onBackPressed() {
		// Back requests a garbage collection and finishes the activity without calling
		// super.onBackPressed.
		System.gc();
		ImageShowActivity.this.finish();
	}
}
