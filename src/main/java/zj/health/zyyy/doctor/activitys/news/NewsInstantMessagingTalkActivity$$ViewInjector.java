/*
 * Fills NewsInstantMessagingTalkActivity's view fields in a fixed order and sets click listeners
 * that call its actions. The press-and-hold talk button gets nothing here; the activity sets its
 * touch listener after binding. reset only nulls the fields, so the listeners stay on the old
 * views.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

/**
 * Binds every view of the talk screen, throwing when the layout lacks one, and wires the send,
 * tools, camera, picture and voice/keyboard buttons.
 */
public class NewsInstantMessagingTalkActivity$$ViewInjector {
  /**
   * target is final so the listeners can capture it. Each listener calls one activity method by
   * name, so renaming that method means changing it here too.
   */
  public static void inject(ButterKnife.Finder finder, final NewsInstantMessagingTalkActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_tool + "' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    // sendToolLayout is the panel that toggleSendTools shows and hides.
    target.sendToolLayout = (LinearLayout) view;
    view = finder.findOptionalView(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_crama + "' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCameraButton = (ImageButton) view;
    // The camera button calls takePhoto, which asks a camera app to write into the screen's
    // imageUri.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.takePhoto();
      }
    });
    view = finder.findOptionalView(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_picture + "' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendPictureButton = (ImageButton) view;
    // The picture button calls pickImage, which opens the picker with request code 5.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.pickImage();
      }
    });
    view = finder.findOptionalView(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.input + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    // inputText feeds sendText, and its watcher swaps sendButton and addToolButton.
    target.inputText = (EditText) view;
    view = finder.findOptionalView(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mvVolume + "' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    // volumeImage is repainted every 300 ms from the recorder's amplitude while recording.
    target.volumeImage = (ImageView) view;
    view = finder.findOptionalView(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_progress + "' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    // recordProgress is hidden at each press of the talk button.
    target.recordProgress = (ProgressBar) view;
    view = finder.findOptionalView(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    // shortImage appears for one second after a press shorter than one second.
    view = finder.findOptionalView(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.short_image + "' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shortImage = (ImageView) view;
    view = finder.findOptionalView(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.talk_button + "' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    // talkButton gets no listener here; the activity sets its touch listener in onCreate.
    target.talkButton = (Button) view;
    view = finder.findOptionalView(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add_tool + "' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addToolButton = (Button) view;
    // Tools button: shows or hides sendToolLayout. It is visible only while inputText is empty.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.toggleSendTools();
      }
    });
    view = finder.findOptionalView(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_tip + "' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    // recordTip shows the recording hint, the cancel hint, or the countdown from 50 s.
    target.recordTip = (TextView) view;
    view = finder.findOptionalView(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.cancel_image + "' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // cancelImage is shown while a drag has gone past the cancel distance.
    target.cancelImage = (ImageView) view;
    view = finder.findOptionalView(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send + "' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendButton = (Button) view;
    // Send button: sends the typed text as a text message.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.sendText();
      }
    });
    view = finder.findOptionalView(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add_video + "' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addVideoButton = (Button) view;
    // add_video is the voice/keyboard switch and calls toggleTalkMode; its background changes with
    // the mode.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.toggleTalkMode();
      }
    });
    view = finder.findOptionalView(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.layout_media + "' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    // mediaLayout is the recording overlay, shown on press and hidden by stopRecording.
    target.mediaLayout = (RelativeLayout) view;
    view = finder.findOptionalView(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_layout + "' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // recordLayout is visible while recording, and hidden for the too-short and cancel states.
    target.recordLayout = (LinearLayout) view;
  }

  /**
   * Nulls the fields only: listeners stay attached to the old views, and any code that reads a
   * field after this sees null.
   */
  public static void reset(NewsInstantMessagingTalkActivity target) {
    target.sendToolLayout = null;
    target.sendCameraButton = null;
    target.sendPictureButton = null;
    target.inputText = null;
    target.volumeImage = null;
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
