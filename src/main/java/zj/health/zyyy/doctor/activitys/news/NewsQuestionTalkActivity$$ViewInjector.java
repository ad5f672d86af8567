/*
 * Binds the activity's view fields by resource id and attaches three click handlers. Every lookup
 * is required: a missing view throws IllegalStateException naming the field or method. A view of
 * the wrong class fails with ClassCastException at the cast. reset nulls the sixteen view fields
 * but does not remove the listeners already set on the views.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

public class NewsQuestionTalkActivity$$ViewInjector {
  /**
   * Lookups run in a fixed sequence, so the first missing view stops injection and leaves every
   * later field unset.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity target, Object source) {
    View view;
    // findOptionalView may return null, so each result is checked before its cast and assignment.
    view = finder.findOptionalView(source, 2131296525);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296525' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendToolLayout = (android.widget.LinearLayout) view;
    view = finder.findOptionalView(source, 2131296526);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296526' for field 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCameraButton = (android.widget.ImageButton) view;
    view = finder.findOptionalView(source, 2131296522);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inputText = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296504);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.volumeImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131296527);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296527' for field 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendPictureButton = (android.widget.ImageButton) view;
    view = finder.findOptionalView(source, 2131296502);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296502' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recordProgress = (android.widget.ProgressBar) view;
    // The list view receives the message adapter built later in refreshList.
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findOptionalView(source, 2131296506);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296506' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shortImage = (android.widget.ImageView) view;
    // talkButton gets its hold-to-talk touch listener in initViews, not here.
    view = finder.findOptionalView(source, 2131296521);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talkButton = (android.widget.Button) view;
    view = finder.findOptionalView(source, 2131296524);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296524' for field 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addToolButton = (android.widget.Button) view;
    view = finder.findOptionalView(source, 2131296507);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recordTip = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296505);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296505' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancelImage = (android.widget.ImageView) view;
    // This view is both stored in sendButton and given a click listener, so its check message
    // names the field and the method.
    view = finder.findOptionalView(source, 2131296523);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296523' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendButton = (android.widget.Button) view;
    // The listener keeps the target activity and calls sendMessage on each click.
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity$$ViewInjector$1(
      target));
    view = finder.findOptionalView(source, 2131296520);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296520' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addVideoButton = (android.widget.Button) view;
    // Clicks on addVideoButton call toggleInputMode.
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity$$ViewInjector$2(
      target));
    view = finder.findOptionalView(source, 2131296366);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296366' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mediaLayout = (android.widget.RelativeLayout) view;
    view = finder.findOptionalView(source, 2131296503);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recordLayout = (android.widget.LinearLayout) view;
    // This view is not stored in any field; it only receives the close click listener.
    view = finder.findOptionalView(source, 2131296266);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Clicks on this view call showCloseDialog.
    view.setOnClickListener(new zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity$$ViewInjector$3(
      target));
  }

  /**
   * Clears the sixteen stored view references. The three click listeners stay attached to their
   * views and still hold the activity.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity target) {
    target.sendToolLayout = null;
    target.sendCameraButton = null;
    target.inputText = null;
    target.volumeImage = null;
    target.sendPictureButton = null;
    target.recordProgress = null;
    target.listView = null;
    target.shortImage = null;
    target.talkButton = null;
    target.addToolButton = null;
    target.recordTip = null;
    target.cancelImage = null;
    target.sendButton = null;
    target.addVideoButton = null;
    target.mediaLayout = null;
    target.recordLayout = null;
  }
}
