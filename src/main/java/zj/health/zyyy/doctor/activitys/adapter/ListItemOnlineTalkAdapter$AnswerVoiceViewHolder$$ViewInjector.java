/*
 * Looks up the views of a voice answer row by resource id through a ButterKnife finder and stores
 * them on the holder; reset nulls every one of them. Each lookup throws IllegalStateException when
 * it gets null, so an absent id stops injection at that point and leaves the later fields unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AnswerVoiceViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemOnlineTalkAdapter$AnswerVoiceViewHolder holder, Object source)
  {
    View view = finder.findOptionalView(source, 2131296294);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296294' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    holder.root = view;
    view = finder.findOptionalView(source, 2131296866);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296866' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    holder.voiceTime = ((TextView)view);
    view = finder.findOptionalView(source, 2131296865);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296865' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    holder.progressBar = ((ProgressBar)view);
    // The date view uses the same id as the time view of the answer-text row.
    view = finder.findOptionalView(source, 2131296292);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296292' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.time = ((TextView)view);
    view = finder.findOptionalView(source, 2131296867);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296867' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    holder.voice = view;
  }

  /**
   * Afterwards getRootView, getAnimationView and getProgressView on the holder return null until
   * inject runs again.
   */
  public static void reset(ListItemOnlineTalkAdapter$AnswerVoiceViewHolder holder)
  {
    holder.root = null;
    holder.voiceTime = null;
    holder.progressBar = null;
    holder.time = null;
    holder.voice = null;
  }
}
