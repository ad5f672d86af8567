/*
 * Binds a media row so that its progress spinner and playing animation follow the media key rather
 * than the recycled view. The state lives in the adapter's progressViews and animationViews maps.
 * On bind, a stored view's state is restored only if that view still carries the key in its
 * animation_view_tag_id tag; otherwise the row is reset to stopped. The click listener and the
 * download task write those maps and tags. Subclasses supply the concrete views, the stopped image
 * and the tag value.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class MediaFactoryAdapter$MediaViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{
  private WeakReference adapterRef;

  public MediaFactoryAdapter$MediaViewHolder(MediaFactoryAdapter adapter)
  {
    this.adapterRef = new WeakReference(adapter);
  }

  @Override
  public void bind(Object model, int position, MultiTypeFactoryAdapter adapter)
  {
    // A model of any other type throws ClassCastException here.
    bind((MediaTypeViewListenter)model, position, adapter);
  }

  public void bind(MediaTypeViewListenter model, int position, MultiTypeFactoryAdapter adapter) {
    // Rows of any other adapter type are left unbound.
    if ((adapter instanceof MediaFactoryAdapter))
      bindMedia((MediaTypeViewListenter)model, position, (MediaFactoryAdapter)adapter);
  }

  public void bindMedia(MediaTypeViewListenter model, int position, MediaFactoryAdapter adapter) {
    View animationView = getAnimationView();
    // The model's view type string is the media key for the maps, the cache file name and the
    // download.
    String key = model.getViewType();
    if (animationView == null) {
      throw new NullPointerException("getAnimationView was null");
    }
    View rootView = getRootView();
    if (rootView == null) {
      throw new NullPointerException("getRootView was null");
    }
    // Progress is restored first because updateAnimation starts the animation only when the
    // progress view is hidden.
    updateProgress(key);
    updateAnimation(key, getAnimationViewByKey(key), animationView);

    // A new listener is set on every bind, so a tap always uses the key of the model currently
    // shown.
    rootView.setOnClickListener(new MediaFactoryAdapter$MediaViewHolder$1(this, adapter, key, animationView));
  }

  final boolean isProgressVisible() { return getProgressView().getVisibility() == View.VISIBLE; }

  public void resetBackground(View view)
  {
    // Stops the animation and drops the key tag. It then reads the plain view tag: "1" selects the
    // adapter's playing image, and any other value selects the stopped image. The background must
    // be an AnimationDrawable.
    if (view != null) {
      ((AnimationDrawable)view.getBackground()).stop();
      // setBackground exists only from API 16, so older releases use setBackgroundDrawable.
      if (Build.VERSION.SDK_INT > 15)
        view.setBackground(null);
      else {
        view.setBackgroundDrawable(null);
      }
      view.setTag(R.id.animation_view_tag_id, null);
      if (("1".equals(view.getTag().toString())) && (getAdapter() != null))
        view.setBackgroundResource(getAdapter().getPlayingResId());
      else
        view.setBackgroundResource(getAdapter().getStoppedResId());
    }
  }

  public View getAnimationViewByKey(String key)
  {
    View view = null;
    if ((key != null) && (getAdapter() != null) && (getAdapter().animationViews != null)) {
      view = (View)getAdapter().animationViews.get(key);
    }
    return view;
  }

  public void removeAnimationView(String key)
  {
    if ((key != null) && (getAdapter() != null) && (getAdapter().animationViews != null))
      getAdapter().animationViews.remove(key);
  }

  private void updateAnimation(final String key, final View currentAnimationView, final View curView)
  {
    AnimationDrawable animationDrawable = (AnimationDrawable)curView.getBackground();
    // Example: key "a" is stored with view V, and V is later tagged "b". Binding "a" then takes
    // the stopped branch.
    if ((currentAnimationView != null) && (key.equals(currentAnimationView.getTag(R.id.animation_view_tag_id)))) {
      putAnimationView(key, curView);
      // While the spinner shows, the view is registered but the animation is not started.
      if (!isProgressVisible())
        animationDrawable.start();
    }
    else {
      animationDrawable.stop();
      if (Build.VERSION.SDK_INT > 15)
        curView.setBackground(null);
      else {
        curView.setBackgroundDrawable(null);
      }
      // The plain tag holds the subclass's stopped value, which resetBackground reads later.
      curView.setTag(String.valueOf(getStoppedTag()));
      curView.setBackgroundResource(getStoppedResId());
    }
  }

  private void updateProgress(final String key) {
    if ((key != null) && (getAdapter() != null) && (getAdapter().progressViews != null)) {
      final View currentProgress = (View)getAdapter().progressViews.get(key);
      View progress = getProgressView();
      if (progress == null) {
        throw new NullPointerException("progress return can't null");
      }
      if ((currentProgress != null) && (key.equals(currentProgress.getTag(R.id.animation_view_tag_id)))) {
        progress.setTag(R.id.animation_view_tag_id, key);
        putProgressView(key, progress);
        ViewUtils.setGone(progress, false);
      }
      else ViewUtils.setGone(progress, true);
    }
  }

  /**
   * Returns null once the adapter has been collected.
   */
  public MediaFactoryAdapter getAdapter() {
    return (MediaFactoryAdapter)this.adapterRef.get();
  }

  /**
   * A map holds the latest view per key. A recycled view can stay under an old key as well, which
   * is why the bind code also checks the tag.
   */
  final void putProgressView(String key, View view) {
    if ((getAdapter() != null) && (getAdapter().progressViews != null))
      getAdapter().progressViews.put(key, view);
  }

  final void putAnimationView(String key, View view)
  {
    if ((getAdapter() != null) && (getAdapter().animationViews != null))
      getAdapter().animationViews.put(key, view);
  }

  protected abstract View getRootView();

  protected abstract View getProgressView();

  protected abstract View getAnimationView();

  protected abstract int getStoppedResId();

  protected abstract int getStoppedTag();
}
