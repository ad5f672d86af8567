/*
 * Restores and saves screen state through two libraries. When a saved bundle exists, fields are
 * restored from it with Icepick Bundles. Otherwise, on a fresh start, extras are injected with
 * Dart. Saving always delegates to Bundles.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

public final class BI {

	public static void restoreState(Activity activity, Bundle savedInstanceState) {
		if (null != savedInstanceState) {
			Bundles.restoreInstanceState(activity, savedInstanceState);
		} else {
			Dart.inject(activity);
		}
	}

	public static void restoreState(Fragment fragment, Bundle savedInstanceState) {
		if (null != savedInstanceState) {
			Bundles.restoreInstanceState(fragment, savedInstanceState);
		} else {
			// A fragment created without arguments gets no injection, so its fields keep their
			// defaults.
			if (null != fragment.getArguments()) {
				Dart.inject(fragment);
			}
		}
	}

	public static void saveState(Activity activity, Bundle outState) {
		Bundles.saveInstanceState(activity, outState);
	}

	public static void saveState(Fragment fragment, Bundle outState) {
		Bundles.saveInstanceState(fragment, outState);
	}

}
