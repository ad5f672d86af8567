/*
 * Handles a tap on a media row. If a cached copy of the media exists in the adapter's media
 * directory, it plays that copy. Otherwise it registers the row's progress and animation views
 * under the key and starts a download.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import java.io.File;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.utils.AdapterUtils;
import zj.health.zyyy.doctor.util.ViewUtils;

class MediaFactoryAdapter$MediaViewHolder$1 implements View.OnClickListener
{
  final MediaFactoryAdapter$MediaViewHolder holder;
  private final MediaFactoryAdapter adapter;
  private final String key;
  private final View animationView;

  MediaFactoryAdapter$MediaViewHolder$1(MediaFactoryAdapter$MediaViewHolder holder, MediaFactoryAdapter adapter,
      String key, View animationView)
  {
    this.holder = holder;
    this.adapter = adapter;
    this.key = key;
    this.animationView = animationView;
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // The cached file name is the hashed key with an .amr extension.
      File file = new File(adapter.getMediaDir(), AdapterUtils.hashKey(key) + ".amr");
      if (file.exists()) {
        // already downloaded: play the cached file
        file.setLastModified(System.currentTimeMillis());
        MediaFactoryAdapter adapter = holder.getAdapter();
        // Storing the view and tagging it with the key lets updateAnimation restart the animation
        // when the row is bound again.
        holder.putAnimationView(key, animationView);
        animationView.setTag(R.id.animation_view_tag_id, key);
        adapter.getMediaUtil().play(file.getAbsolutePath(), holder, key);
      }
      else if (!holder.isProgressVisible()) {
        animationView.setTag(R.id.animation_view_tag_id, key);
        holder.getProgressView().setTag(R.id.animation_view_tag_id, key);
        holder.putProgressView(key, holder.getProgressView());
        holder.putAnimationView(key, animationView);
        // Tags and map entries are set before the task starts, so its resetProgress finds this
        // progress view under the key.
        new MediaFactoryAdapter$DownloadMediaTask(holder).execute(new String[] { key });
        ViewUtils.setGone(holder.getProgressView(), false);
      }
    }
    catch (Exception e)
    {
      // Failures are only printed, and the tap has no other effect.
      e.printStackTrace();
    }
  }
}
