/*
 * Downloads one media file off the UI thread for a media row, then either hands the local path to
 * the adapter's media player or hides the key's progress view and shows a failure toast. The key
 * passed to execute is both the download source and the lookup key into the adapter's
 * progressViews map. A Message carries the path and key back to onPostExecute. The holder is held
 * weakly, so the task does not keep it reachable.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.utils.DownLoadUitl;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

class MediaFactoryAdapter$DownloadMediaTask extends AsyncTask<String, Integer, Message>
{
  private MediaUtil mediaUtil;
  private String mediaKey;
  private WeakReference holderRef;

  public MediaFactoryAdapter$DownloadMediaTask(MediaFactoryAdapter$MediaViewHolder holder)
  {
    this.holderRef = new WeakReference(holder);
    this.mediaUtil = holder.getAdapter().getMediaUtil();
  }

  @Override
  protected Message doInBackground(String[] params)
  {
    return download(params);
  }

  protected Message download(String[] params)
  {
    // Only the first parameter is used; it is kept in mediaKey so handleResult can still find the
    // progress view when no Message comes back.
    String key = params[0];
    this.mediaKey = key;
    Message message = null;
    try
    {
      // A cleared holder reference or a failed download throws here and is caught below, which
      // turns into a null result.
      File file = DownLoadUitl.downloadFile(key, ((MediaFactoryAdapter$MediaViewHolder)this.holderRef.get()).getAdapter().getMediaDir());
      Thread.sleep(5000L);
      if (file == null)
      {
        message = null;
      }
      else
      {
        message = Message.obtain();
        // handleResult reads obj back by index: path first, key second.
        message.what = 1;
        message.obj = new String[] { file.getAbsolutePath(), key };
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      message = null;
    }

    return message;
  }

  protected void handleResult(Message message)
  {
    super.onPostExecute(message);
    if (message == null)
    {
      resetProgress(this.mediaKey);
      Toaster.showToast(AppContext.getInstance(), "下载失败");
    }
    else
    {
      String[] objs = (String[])message.obj;
      // An empty path or key shows the same toast but leaves the progress view as it is.
      if ((TextUtils.isEmpty(objs[0])) || (TextUtils.isEmpty(objs[1])))
      {
        Toaster.showToast(AppContext.getInstance(), "下载失败");
      }
      else
      {
        resetProgress(objs[1]);
        this.mediaUtil.play(objs[0], (MediaFactoryAdapter$MediaViewHolder)this.holderRef.get(), objs[1]);
      }
    }
  }

  private void resetProgress(String key)
  {
    try
    {
      // The view is looked up by key in the adapter's map. Clearing its tag makes updateProgress
      // hide it on the next bind. Any exception, including a cleared holder reference, is printed
      // and ignored.
      View progress = ((MediaFactoryAdapter)((MediaFactoryAdapter$MediaViewHolder)this.holderRef.get()).getAdapter()).progressViews.get(key);
      if (progress != null)
      {
        ViewUtils.setGone(progress, true);
        progress.setTag(R.id.animation_view_tag_id, null);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPostExecute(Message result)
  {
    // AsyncTask runs this on the UI thread, so the view changes in handleResult happen there.
    handleResult(result);
  }
}
