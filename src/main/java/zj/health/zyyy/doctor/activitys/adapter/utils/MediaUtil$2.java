/*
 * MediaUtil.play registers this listener after starting playback. It keeps the holder and the path
 * key of the clip so that, when that clip finishes, it can reset its view and clear MediaUtil's
 * shared animation and player fields.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import android.media.MediaPlayer;

import zj.health.zyyy.doctor.activitys.adapter.MediaFactoryAdapter$MediaViewHolder;

// 播放完成后恢复语音视图并释放播放器
class MediaUtil$2 implements MediaPlayer.OnCompletionListener {
	final MediaUtil mediaUtil;
	private final MediaFactoryAdapter$MediaViewHolder holder;
	private final String path;

	MediaUtil$2(MediaUtil mediaUtil, MediaFactoryAdapter$MediaViewHolder holder, String path) {
		this.mediaUtil = mediaUtil;
		this.holder = holder;
		this.path = path;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		this.holder.resetBackground(this.holder.getAnimationViewByKey(this.path));
		this.holder.removeAnimationView(this.path);
		this.mediaUtil.animation = null;
		this.mediaUtil.player.stop();
		this.mediaUtil.player.release();
		// With player null, the next play call creates a fresh MediaPlayer instead of touching the
		// released one.
		this.mediaUtil.player = null;
	}
}
