/*
 * Binds the activity's layout to its fields and click handlers through ButterKnife's Finder.
 * inject looks up each id, throws IllegalStateException when a view is absent, casts it into the
 * matching field and, for ten ids, attaches a click listener that calls back into the activity.
 * Five of those ids (close, delete, add, options, deleteUser) get only a listener and no field.
 * reset nulls the seventeen fields that inject assigned, but it leaves the listeners attached to
 * the views.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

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

public class GroupMessageActivity$$ViewInjector {
  /**
   * Every lookup is required, so inject either binds everything or throws partway, leaving the
   * fields already assigned set. Each cast fixes the expected widget class, so a layout view of
   * another type fails here with ClassCastException. target is final because the anonymous
   * listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final GroupMessageActivity target, Object source) {
    View view;
    // findOptionalView returns null for an absent id, and the check that follows turns that into a
    // hard failure naming the field.
    view = finder.findOptionalView(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296366' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutMedia = (RelativeLayout) view;

    view = finder.findOptionalView(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296520' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addVideoButton = (Button) view;
    // add_video switches between the text field and the hold-to-talk button through
    // toggleTalkMode.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.toggleTalkMode();
      }
    });

    // talk_button gets no click listener here; its recording gestures come from the touch listener
    // the activity attaches in initialize.
    view = finder.findOptionalView(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talkButton = (Button) view;

    view = finder.findOptionalView(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296523' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendButton = (Button) view;
    // send posts the field's text through sendText. The activity's inputWatcher shows this button
    // only while the field holds text.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.sendText();
      }
    });

    // recode_layout, cancel_image, recode_progress, mvVolume, short_image and recode_tip form the
    // recording overlay. updateRecordState, stopRecording and the volume runnable switch between
    // these views.
    view = finder.findOptionalView(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeLayout = (LinearLayout) view;

    // inputEdit receives the activity's TextWatcher in setupInput, which swaps add_tool and send
    // as text appears or clears.
    view = finder.findOptionalView(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inputEdit = (EditText) view;

    // The activity gives this list its transcript mode and scroll listener in initialize, and its
    // adapter the first time updateList runs.
    view = finder.findOptionalView(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;

    // panelView is the options panel: 'options' toggles it, while close, delete, add and
    // deleteUser each hide it.
    view = finder.findOptionalView(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296367' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.panelView = (View) view;

    view = finder.findOptionalView(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296505' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancelImage = (ImageView) view;

    view = finder.findOptionalView(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296502' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeProgress = (ProgressBar) view;

    view = finder.findOptionalView(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296527' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendPictureButton = (ImageButton) view;
    // send_picture opens the gallery picker; the result comes back to onActivityResult with
    // request code 5.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.pickImage();
      }
    });

    // send_tool is shown and hidden by the add_tool button.
    view = finder.findOptionalView(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296525' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendToolLayout = (LinearLayout) view;

    view = finder.findOptionalView(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.volumeImage = (ImageView) view;

    view = finder.findOptionalView(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296506' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shortImage = (ImageView) view;

    view = finder.findOptionalView(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeTip = (TextView) view;

    view = finder.findOptionalView(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296524' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addToolButton = (Button) view;
    // add_tool shows or hides the send_tool row through toggleSendTools.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.toggleSendTools();
      }
    });

    view = finder.findOptionalView(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296526' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCameraButton = (ImageButton) view;
    // send_crama starts the camera with request code 1, writing to the activity's cameraImageUri.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.takePhoto();
      }
    });

    view = finder.findOptionalView(source, R.id.close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    // close calls showBottomPanel, which hides panelView.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.showBottomPanel();
      }
    });

    view = finder.findOptionalView(source, R.id.delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296368' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    // delete calls openMemberList, which hides the panel and opens the group's member list with
    // position and id extras.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.openMemberList();
      }
    });

    view = finder.findOptionalView(source, R.id.add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    // add calls openAddUser, which hides the panel and starts the add-user screen for result with
    // request code 1001.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.openAddUser();
      }
    });

    view = finder.findOptionalView(source, R.id.options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    // options flips panelView between visible and gone.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.toggleBottomPanel();
      }
    });

    view = finder.findOptionalView(source, R.id.deleteUser);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296370' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    // deleteUser hides the panel and runs GroupListDeleteTask for this group id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.deleteGroupMember();
      }
    });
  }

  /**
   * reset leaves any click listeners on the views and clears only the field references. After
   * reset, any activity code that touches these fields hits null.
   */
  public static void reset(GroupMessageActivity target) {
    target.layoutMedia = null;
    target.addVideoButton = null;
    target.talkButton = null;
    target.sendButton = null;
    target.recodeLayout = null;
    target.inputEdit = null;
    target.listView = null;
    target.panelView = null;
    target.cancelImage = null;
    target.recodeProgress = null;
    target.sendPictureButton = null;
    target.sendToolLayout = null;
    target.volumeImage = null;
    target.shortImage = null;
    target.recodeTip = null;
    target.addToolButton = null;
    target.sendCameraButton = null;
  }
}
