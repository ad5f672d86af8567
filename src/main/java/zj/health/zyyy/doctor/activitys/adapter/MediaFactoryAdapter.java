package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.utils.MediaUtil;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public abstract class MediaFactoryAdapter extends MultiTypeFactoryAdapter {

	private MediaUtil mediaUtil = MediaUtil.getInstance();
	// media key -> progress view shown while that media is downloading
	HashMap<String, View> progressViews = new HashMap<String, View>();
	// media key -> view whose background animation belongs to that media
	HashMap<String, View> animationViews = new HashMap<String, View>();

	public MediaUtil getMediaUtil() {
		return mediaUtil;
	}

	public MediaFactoryAdapter(Context context, List models) {
		super(context, models);
	}

	/**
	 * Background resource that resetBackground applies to a view whose plain tag is "1".
	 */
	protected abstract int getPlayingResId();

	protected abstract int getStoppedResId();

	/**
	 * Directory where downloaded media is cached; clicks look here first, under the hashed key.
	 */
	protected abstract File getMediaDir();

}
