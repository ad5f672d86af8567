/*
 * Writes ImagesActivity's position and urls into a Bundle and reads them back. The keys carry the
 * BASE_KEY prefix, and both methods must use the same suffixes ("position", "mUrls").
 */
package zj.health.zyyy.doctor;

import android.os.Bundle;

final class ImagesActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.zyyy.doctor.ImagesActivity$$Icicle.";

    private ImagesActivity$$Icicle() {
    }

    public static void saveInstanceState(ImagesActivity target, Bundle outState) {
	outState.putInt(BASE_KEY + "position", target.position);
	outState.putStringArray(BASE_KEY + "mUrls", target.urls);

    }

    public static void restoreInstanceState(ImagesActivity target, Bundle state) {
	// A null state leaves the target's fields unchanged.
	if (state != null) {
	    target.position = state.getInt(BASE_KEY + "position");
	    target.urls = state.getStringArray(BASE_KEY + "mUrls");
	}
    }

}
