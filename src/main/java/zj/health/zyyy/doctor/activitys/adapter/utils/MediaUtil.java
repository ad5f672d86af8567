/*
 * Plays one voice recording at a time through a single shared instance that owns one MediaPlayer.
 * play acts as a toggle: calling it for the clip that is playing stops it and resets its view.
 * Otherwise it stops any other clip and reuses or creates the player. It then starts the view's
 * frame animation, loads and starts the file, and registers MediaUtil$2 to clean up on completion.
 * The player and animation fields are package-private so that listener can clear them.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import zj.health.zyyy.doctor.activitys.adapter.MediaFactoryAdapter$MediaViewHolder;

/**
 * 录音播放类
 */
public class MediaUtil {

	// 单例播放器
	private static MediaUtil instance = new MediaUtil();
	MediaPlayer player;
	AnimationDrawable animation;
	private View playingView;
	// 当前的播放的路径
	private String currentPath;
	// 标示 是否正在播放
	private volatile boolean playing = false;

	private MediaUtil() {

	}

	public static MediaUtil getInstance() {
		return instance;
	}

	/**
	 * Stops only a clip that is actually playing; reset returns the player to idle so a later play
	 * can set a new data source, and the player is kept, not released.
	 */
	public void stopPlaying() {
		if (this.player != null) {
			if (this.player.isPlaying()) {
				this.player.stop();
				this.player.reset();
			}
		}
	}

	public void play(String realPath, final MediaFactoryAdapter$MediaViewHolder holder,
			final String path) {
		try {
			// 如果是正在播放的同一条语音
			if (currentPath != null && path.equals(this.currentPath)
					&& player != null && player.isPlaying()) {
				// 取出正在语音播放的view
				playingView = holder.getAnimationViewByKey(path);
				animation = (AnimationDrawable) playingView.getBackground();
				holder.removeAnimationView(path);
				player.stop();
				player.reset();
				holder.resetBackground(playingView);
				return;
			}
			// Resets the view of the clip played before, held in playingView, before a new view
			// takes its place.
			holder.resetBackground(playingView);
			// 如果player 正在播放其他的语音 停止播放
			if (player != null) {
				if (player.isPlaying()) {
					holder.removeAnimationView(currentPath);
					player.stop();
				}
				// reset is needed even when nothing is playing, because setDataSource only works
				// on an idle player, e.g. after the toggle branch or stopPlaying.
				player.reset();
			} else {
				player = new MediaPlayer();
			}

			this.currentPath = path;
			playingView = holder.getAnimationViewByKey(path);
			animation = (AnimationDrawable) playingView.getBackground();
			animation.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the first block even if that block threw; the data source is the real file
		// path, while path is only the key into the holder's views.
		try {
			player.setDataSource(realPath);
			player.prepare();
			player.start();
			// The completion listener is replaced on every play, so it always carries the holder
			// and path of the latest clip.
			player.setOnCompletionListener(new MediaUtil$2(this, holder, path));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
