/*
 * Runs a group chat screen that loads the group's message history into a list and sends text,
 * photos and held-to-record voice clips. GroupMessageDetailTask requests history, and setMessages,
 * reached through onResult, prepends each batch while keeping the scroll position.
 * GroupMessageSendTask posts outgoing items, and addMessage appends a single model at the end.
 * Voice recording is driven by the talk button's touch listener and two Handler runnables. These
 * share recording, mediaTime, voiceTime, voiceFile and recordReady, and stopRecording fixes
 * voiceFile and voiceTime before any send reads them. groupId and name must hold their values
 * before onCreate builds the header and initialize builds both tasks.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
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

import com.android.camera.Crop;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageDetailTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageSendTask;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Implements AppContext.ActivityMessageLife through getState, getStartTime and reset. reset
 * reloads the history from its first page.
 */
@SuppressLint("HandlerLeak")
public class GroupMessageActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {
    /**
     * Directory for re-encoded photos from saveBitmapToFile, used only while external storage is
     * mounted.
     */
    private static final String              imageDir           = AppConfig.updateDir + File.separator;
    LinearLayout                             sendToolLayout;
    Button                                   addToolButton;
    Button                                   talkButton;
    EditText                                 inputEdit;
    Button                                   sendButton;
    RelativeLayout                           layoutMedia;
    ImageView                                shortImage;
    ProgressBar                              recodeProgress;                                                                         // 录音的进度条
    LinearLayout                             recodeLayout;
    ImageView                                volumeImage;
    Button                                   addVideoButton;
    ImageView                                cancelImage;
    ListView                                 listView;
    ImageButton                              sendPictureButton;
    ImageButton                              sendCameraButton;
    TextView                                 recodeTip;
    View                                     panelView;

    /**
     * The extra and state injectors write these four fields. groupId keys both tasks, the read and
     * delete calls to DiscussionGroupDB and getStartTime. position and groupId are also passed on
     * to the member screens.
     */
    String                                   name;
    long                                     groupId;
    /**
     * type == 1 makes deleteMessagesAndExit open GroupListActivity instead of just finishing.
     */
    int                                      type;
    int                                      position;

    private HeaderFooterListAdapter          listAdapter;
    /**
     * This is the list handed to the adapter on the first updateList. After that it is only
     * changed in place with clear, addAll and add, never replaced.
     */
    private ArrayList                        messages;
    private GroupMessageDetailTask           detailTask;
    GroupMessageSendTask                     sendTask;
    private ResourceLoadingIndicator         loadingIndicator;
    /**
     * A single fixed file URI, set in setupInput. It is passed to the camera as EXTRA_OUTPUT and
     * read back in the case-10 result, so each new photo lands on the same path.
     */
    private Uri                              cameraImageUri;
    /**
     * Set by reset() so the next setMessages call clears the list instead of prepending to it, and
     * so onRequestStart keeps the loading view until that reload lands.
     */
    private boolean                          reloadPending      = false;
    // 录音相关
    int                                      voiceTime          = 0;
    /**
     * mediaTime counts whole seconds of the current clip and is incremented by timerRunnable.
     * stopRecording copies it into voiceTime, which is sent as the clip length, and then resets it
     * to 0.
     */
    int                                      mediaTime          = 0;
    DisplayMetrics                           displayMetrics;
    Handler                                  handler;
    AudioRecordUtils                         audioRecorder;
    String                                   voiceFileName;
    File                                     voiceFile;
    /**
     * startRecording only runs when this directory string is non-empty. Clips are written here as
     * voiceFileName, and stopRecording and deleteVoiceFile rebuild the same path.
     */
    private String                           voiceDir           = AppConfig.rootDir + File.separator;
    /**
     * True from touch-down until release, cancel or the 60-second auto-send. timerRunnable stops
     * rescheduling once it turns false.
     */
    boolean                                  recording          = false;
    private boolean                          pending            = false;
    /**
     * Cleared on touch-down. It is set again after a send, a cancel, or the one-second too-short
     * notice, so a press during that notice is ignored.
     */
    boolean                                  recordReady = true;                                                                          // 标记是否可以发出新的录音

    /**
     * Polls the recorder's amplitude every 300 ms, updates the volume icon and reschedules itself
     * until stopRecording removes it from the handler.
     */
    Runnable                                 volumeRunnable     = new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        double ratio = audioRecorder.getAmplitude();
                                                                        updateVolumeIcon(ratio);
                                                                        handler.postDelayed(volumeRunnable, 300);
                                                                    }
                                                                };

    /**
     * Ticks once a second while recording. At tick 50 the phone vibrates and recodeTip gets the
     * formatted string with 60 - 50 = 10. Ticks 51 to 59 count the remaining seconds down to 1. At
     * tick 60, sendVoiceMessage fires and no further tick is posted.
     */
    Runnable                                 timerRunnable      = new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (recording) {
                                                                            mediaTime++;
                                                                            if (mediaTime == 60) {
                                                                                sendVoiceMessage();
                                                                            } else {
                                                                                if (mediaTime >= 50) {
                                                                                    if (mediaTime == 50) {
                                                                                        Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                                                                        mVibrator.vibrate(300);
                                                                                    }

                                                                                    recodeTip.setText(getString(2131230849, 60 - mediaTime));
                                                                                }
                                                                                handler.postDelayed(timerRunnable, 1000);
                                                                            }
                                                                        }
                                                                    }
                                                                };

    /**
     * Hold-to-talk gesture. Down starts a new clip, and moving more than a third of the screen
     * height arms cancel. Up sends the clip only if it lasted at least 1000 ms and was not
     * cancelled. onTouch returns false, so each event still reaches the button's own touch
     * handling.
     */
    private View.OnTouchListener             touchListener      = new View.OnTouchListener() {
                                                                    private long downTime = 0;
                                                                    private long upTime   = 0;
                                                                    private int  startY   = 0;
                                                                    // Gesture codes: 0 recording, 2 sent, 3 cancel
                                                                    // armed. They match the codes updateRecordState
                                                                    // takes, where 1 is the too-short notice.
                                                                    private byte state    = 0;

                                                                    @SuppressLint({ "ClickableViewAccessibility", "SimpleDateFormat" })
                                                                    @Override
                                                                    public boolean onTouch(View v, MotionEvent event) {
                                                                        switch (event.getAction()) {
                                                                            case MotionEvent.ACTION_DOWN: {
                                                                                // A press while an earlier clip is still being
                                                                                // finished, or while the too-short notice is
                                                                                // showing, starts nothing.
                                                                                if (!recordReady) {
                                                                                    break;
                                                                                }
                                                                                recordReady = false;
                                                                                recording = true;
                                                                                state = 0;
                                                                                ViewUtils.setGone(layoutMedia, false);
                                                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                                                                                String dateStr = sdf.format(new Date());
                                                                                AppConfig config = AppConfig.getInstance(GroupMessageActivity.this);
                                                                                // The name joins the stored login name with a
                                                                                // yyyyMMddHHmmss timestamp and the .amr extension,
                                                                                // so two clips started in the same second share one
                                                                                // path.
                                                                                voiceFileName = config.getSecureValue("login_name") + "_" + dateStr + ".amr";
                                                                                startRecording(voiceFileName);
                                                                                ViewUtils.setGone(recodeProgress, true);
                                                                                ViewUtils.setGone(recodeLayout, false);
                                                                                updateRecordState((byte) 0);
                                                                                talkButton.setText(2131230850);
                                                                                startY = (int) event.getY();
                                                                                downTime = System.currentTimeMillis();
                                                                                break;
                                                                            }
                                                                            case MotionEvent.ACTION_MOVE: {
                                                                                int delY = (int) event.getY();
                                                                                // Example: on a 1920-pixel-tall display, dragging
                                                                                // more than 640 pixels from the press point arms
                                                                                // cancel, and moving back inside clears it. The
                                                                                // normal prompt is only restored below 50 seconds,
                                                                                // so the countdown text set by timerRunnable stays
                                                                                // on screen.
                                                                                if (Math.abs(startY - delY) > displayMetrics.heightPixels / 3) {
                                                                                    state = 3;
                                                                                    updateRecordState((byte) 3);
                                                                                } else {
                                                                                    state = 0;
                                                                                    if (mediaTime < 50) {
                                                                                        updateRecordState((byte) 0);
                                                                                    }
                                                                                }
                                                                                break;
                                                                            }
                                                                            case MotionEvent.ACTION_UP: {
                                                                                recording = false;
                                                                                talkButton.setText(2131230847);
                                                                                upTime = System.currentTimeMillis();
                                                                                long time = upTime - downTime;
                                                                                try {
                                                                                    // stopRecording must run before the checks below
                                                                                    // because it sets voiceFile and voiceTime.
                                                                                    stopRecording();
                                                                                } catch (Exception e) {}
                                                                                // A clip under 1000 ms, or a cancelled clip, is
                                                                                // deleted and never sent. In the too-short case
                                                                                // recordReady stays false until the one-second reset
                                                                                // posted by updateRecordState.
                                                                                if (time < 1000 || state == 3) {
                                                                                    deleteVoiceFile();
                                                                                    voiceFile = null;
                                                                                    if (time < 1000) {
                                                                                        updateRecordState((byte) 1);
                                                                                    }
                                                                                    if (state == 3) {
                                                                                        recordReady = true;
                                                                                    }
                                                                                } else {
                                                                                    // Sends only an existing, non-empty file, and only
                                                                                    // while recordReady is still false. After a
                                                                                    // 60-second auto-send, sendVoiceMessage has already
                                                                                    // set recordReady, so this release sends nothing a
                                                                                    // second time.
                                                                                    if (voiceFile != null && voiceFile.exists() && !recordReady && voiceFile.length() > 0) {
                                                                                        state = 2;
                                                                                        // The clip goes out as a text part carrying
                                                                                        // voiceTime in seconds plus the audio file, both
                                                                                        // tagged "3".
                                                                                        sendTask.sendText(voiceTime + "", "3").sendFile(voiceFile, "3");
                                                                                        sendTask.requestFirstPage();
                                                                                    }
                                                                                    recordReady = true;
                                                                                }
                                                                                break;
                                                                            }
                                                                            // The system can take the gesture away from the
                                                                            // button. The clip is then discarded and recording
                                                                            // is enabled again at once, with no too-short delay.
                                                                            case MotionEvent.ACTION_CANCEL: {
                                                                                if (!recording) {
                                                                                    break;
                                                                                }
                                                                                recording = false;
                                                                                talkButton.setText(2131230847);
                                                                                stopRecording();
                                                                                deleteVoiceFile();
                                                                                voiceFile = null;
                                                                                recordReady = true;
                                                                                break;
                                                                            }
                                                                            default:
                                                                                break;
                                                                        }
                                                                        return false;
                                                                    }
                                                                };

    /**
     * Shows the send button only while the field holds text, and the add-tools button otherwise.
     */
    private TextWatcher                      inputWatcher       = new TextWatcherAdapter() {

                                                                    @Override
                                                                    public void afterTextChanged(Editable s) {
                                                                        if (hasInputText()) {
                                                                            ViewUtils.setGone(addToolButton, true);
                                                                            ViewUtils.setGone(sendButton, false);
                                                                        } else {
                                                                            ViewUtils.setGone(addToolButton, false);
                                                                            ViewUtils.setGone(sendButton, true);
                                                                        }
                                                                    }
                                                                };

    @Override
    public void onResult(Object result) {
        // Whatever result arrives is cast to an ArrayList and treated as a batch of history.
        setMessages((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the header reads name and before initialize reads groupId.
        restoreState(savedInstanceState);
        setContentView(2130903056);
        new HeaderView(this)
                .setRightSmallGone(false)
                .setTitle(name)
                .setRightSmallImage(2130837688);
        BK.bind(this);
        // setupInput and initialize dereference view fields such as inputEdit, talkButton and
        // listView, so those fields must be assigned before these calls.
        setupInput();
        initialize();
    }

    private void initialize() {
        talkButton.setOnTouchListener(touchListener);
        displayMetrics = new DisplayMetrics();
        // The display height read here sets the drag distance that arms cancel in the touch
        // listener.
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        handler = new Handler();
        audioRecorder = new AudioRecordUtils();
        loadingIndicator = new ResourceLoadingIndicator(this, 2131231316);
        // With normal transcript mode, the list follows new rows only when it is already scrolled
        // to the bottom.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        detailTask = new GroupMessageDetailTask(this, this).setTargetId(groupId);
        sendTask = new GroupMessageSendTask(this, this).setMemberId(groupId);

        ListViewScrollHeader scrollHeader = new ListViewScrollHeader(detailTask, loadingIndicator);
        listView.setOnScrollListener(scrollHeader);
        // Both tasks are built around groupId, and the first history page is requested at once.
        // Later pages are left to the ListViewScrollHeader set as the scroll listener.
        detailTask.requestFirstPage();
    }

    /**
     * timerRunnable calls this at the 60-second limit while the finger is still down. It stops the
     * recorder, which fixes voiceFile and voiceTime, then sends the clip the same way a release
     * does and enables recording again.
     */
    final void sendVoiceMessage() {
        recording = false;
        talkButton.setText(2131230847);
        try {
            stopRecording();
        } catch (Exception e) {}
        sendTask.sendText(voiceTime + "", "3").sendFile(voiceFile, "3");
        sendTask.requestFirstPage();
        recordReady = true;
    }

    /**
     * Maps a code to the recording overlay: 0 shows the recording prompt, 1 flashes the too-short
     * image, and 3 shows the cancel image. Any other code, such as 2, changes nothing.
     */
    private void updateRecordState(byte state) {
        switch (state) {
            case 0:// 录音中
                talkButton.setText(2131230850);
                recodeTip.setText(2131230845);
                recodeLayout.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                shortImage.setVisibility(View.GONE);
                break;
            case 1:// 录音太短
                recodeTip.setText(2131230848);
                layoutMedia.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.VISIBLE);
                recodeLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.GONE);
                // One second later the too-short notice is cleared, the overlay is restored, and
                // only then is recordReady set again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutMedia.setVisibility(View.GONE);
                        shortImage.setVisibility(View.GONE);
                        recodeLayout.setVisibility(View.VISIBLE);
                        recodeTip.setText(2131230845);
                        recordReady = true;
                    }
                }, 1000);
                break;
            case 3:// 取消录音
                talkButton.setText(2131230846);
                recodeTip.setText(2131230846);
                recodeLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The first volume update comes 300 ms after the start and the first timer tick after 1
     * second.
     */
    private void startRecording(String fileName) {
        if (!StringUtil.isEmpty(voiceDir)) {
            audioRecorder.startRecording(voiceDir, fileName);
            handler.postDelayed(volumeRunnable, 300);
            handler.postDelayed(timerRunnable, 1000);
        }
    }

    /**
     * Callbacks are removed before voiceTime takes mediaTime, so no later tick changes the
     * recorded length. mediaTime is then zeroed for the next clip. Any exception is swallowed, and
     * the steps after the failing one are skipped.
     */
    final void stopRecording() {
        try {
            layoutMedia.setVisibility(View.GONE);
            handler.removeCallbacks(volumeRunnable);
            handler.removeCallbacks(timerRunnable);
            voiceTime = mediaTime;
            mediaTime = 0;
            audioRecorder.stopRecording();
            voiceFile = new File(voiceDir, voiceFileName);
            volumeImage.setImageResource(2130837797);
        } catch (Exception e) {}
    }

    final void deleteVoiceFile() {
        // voiceDir already ends with a separator, so this builds the same path stopRecording uses.
        // The boolean result of delete is only logged.
        File oldFile = new File(voiceDir + voiceFileName);
        boolean flag = oldFile.delete();
        Log.i("GroupMessageActivity", flag + "");
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    final boolean hasInputText() {
        // An empty field or a null Editable both count as no text.
        return !TextUtils.isEmpty(inputEdit.getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppContext and the bus get this activity only while it is in the foreground; onPause
        // undoes both.
        AppContext.setActivityMessageLife(this);
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.clearActivityMessageLife();
        BusProvider.getBus().unregister(this);
        // Before the first batch arrives there is no adapter, so these checks guard it. Otherwise
        // any playback held by the adapter's media helper is stopped when the screen is left.
        if (listAdapter != null && listAdapter.getBaseAdapter() != null
                && ((ListItemNewsInstantMessagingTalkAdapter) listAdapter.getBaseAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) listAdapter.getBaseAdapter()).getMediaUtil().stopPlaying();
        }
    }

    @Override
    public void onRequestStart() {
        if (!reloadPending) {
            super.onRequestStart();
        }
    }

    private void setupInput() {
        // Every camera shot and every cropped pick goes through this one path.
        cameraImageUri = Uri.parse("file:///sdcard/temp.jpg");
        inputEdit.addTextChangedListener(inputWatcher);
    }

    public void sendText() {
        // Text is tagged "1". The field is not cleared here, because addMessage clears it.
        sendTask.sendText(inputEdit.getText().toString(), "1");
        ViewUtils.hideSoftInput(this);
        sendTask.requestFirstPage();
    }

    public void toggleSendTools() {
        if (sendToolLayout.getVisibility() == View.GONE) {
            ViewUtils.setGone(sendToolLayout, false);
        } else {
            ViewUtils.setGone(sendToolLayout, true);
        }
    }

    /**
     * Switching to voice clears the typed text. Through inputWatcher, that hides send and shows
     * the tools button again.
     */
    public void toggleTalkMode() {
        if (talkButton.getVisibility() == View.GONE) {
            addVideoButton.setBackgroundResource(2130837717);
            inputEdit.setText("");
            ViewUtils.setGone(talkButton, false);
            ViewUtils.setGone(inputEdit, true);
        } else {
            addVideoButton.setBackgroundResource(2130837720);
            ViewUtils.setGone(inputEdit, false);
            ViewUtils.setGone(talkButton, true);
        }
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        // The shot comes back as request code 1, with the image written to cameraImageUri rather
        // than returned in the Intent.
        startActivityForResult(intent, 1);
    }

    public void pickImage() {
        // The picked image comes back as request code 5.
        PickUtils.pickPhoto(this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request and result pair reloads history. It is checked before the RESULT_OK return
        // because this result code is not RESULT_OK.
        if (requestCode == 0x000008AE && resultCode == 0x000022B8) {
            detailTask.requestFirstPage();
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        // Codes 1 (camera) and 5 (gallery) both hand the image to Crop together with
        // cameraImageUri and 600, 600. Code 10 reads the image at cameraImageUri, re-encodes it
        // and sends it tagged "2".
        switch (requestCode) {
            case 1:
                new Crop(cameraImageUri).a(cameraImageUri).a(600, 600).a(this);
                break;
            case 5:
                // PickUtils.getPath turns the picked content URI into a file path so a file URI
                // can be built from it.
                String file = PickUtils.getPath(this, data.getData());
                new Crop(Uri.fromFile(new File(file))).a(cameraImageUri).a(600, 600).a(this);
                break;
            case 10:
                if (cameraImageUri != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(cameraImageUri.getPath());
                    File file2 = saveBitmapToFile(bitmap);
                    sendTask.sendFile(file2, "2");
                    ViewUtils.hideSoftInput(this);
                    sendTask.requestFirstPage();
                }
                break;
        }
    }

    /**
     * Marks the group's messages as read in the database. If a reset reload is pending, the list
     * is cleared first. The batch is then prepended at index 0, and its size goes to updateList as
     * the row to select. Example: with 20 rows shown and 10 arriving, the list holds 30 and row
     * 10, the previous first row, keeps its offset. An empty batch still clears the pending flag.
     */
    public void setMessages(ArrayList messages) {
        DiscussionGroupDB.UpdateNewsByRead(this, groupId, AppConfig.getInstance(this).getUserName());
        if (reloadPending) {
            if (this.messages != null) {
                this.messages.clear();
            }
        }
        reloadPending = false;
        ensureMessageList();
        if (messages != null && !messages.isEmpty()) {
            this.messages.addAll(0, messages);
            updateList(messages.size());
        }
    }

    private void ensureMessageList() {
        if (this.messages == null) {
            this.messages = new ArrayList();
        }
    }

    /**
     * The first call builds the adapter over the message list and jumps to the last row. Later
     * calls refresh the list and restore the position at selectIndex.
     */
    private void updateList(int selectIndex) {
        if (listAdapter == null) {
            listAdapter = new HeaderFooterListAdapter(listView, new ListItemNewsInstantMessagingTalkAdapter(this, this.messages));
            listView.setAdapter(listAdapter);
            listView.setSelection(this.messages.size() - 1);
            loadingIndicator.attach(listAdapter, false, false);
        } else {
            refreshList(selectIndex);
        }
    }

    /**
     * Reads the first visible row's top offset before notifying the adapter, then selects
     * selectIndex at that same offset. This keeps rows inserted above from shifting what is on
     * screen.
     */
    private void refreshList(int selectIndex) {
        loadingIndicator.setShown(false);
        View v = listView.getChildAt(0);
        int offsetTop = (v == null) ? 0 : v.getTop();
        ((ListItemNewsInstantMessagingTalkAdapter)listAdapter.getBaseAdapter()).notifyDataSetChanged();
        listView.setSelectionFromTop(selectIndex, offsetTop);
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the activity is destroyed is stopped, which removes both
        // runnables from the handler.
        if (recording) {
            recording = false;
            stopRecording();
        }
        super.onDestroy();
        if (AppConfig.debugEnabled) {
            Log.d("GroupMessageActivity", "onDestroy");
        }
    }

    /**
     * Appends one model at the end of the list. It sets the sender photo from secure config, uses
     * the field's text as content for type 3 and the last voiceTime for type 5, then clears the
     * field. It also sets AppContext.isLoginExpired to true.
     */
    public void addMessage(InstantMessagingModel model) {
        AppContext.isLoginExpired = true;
        model.senderPhoto = AppConfig.getInstance(this).getSecureValue("photo");
        if (model.type == 3) {
            model.content = inputEdit.getText().toString();
        }
        if (model.type == 5) {
            model.voiceTime = voiceTime + "";
        }
        inputEdit.setText(null);
        ensureMessageList();
        messages.add(model);
        updateList(messages.size());
    }

    private File saveBitmapToFile(Bitmap bitMap) {
        // Uses imageDir while external storage is mounted, and a relative path otherwise.
        String basePath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? imageDir : "";
        // The name is always ".jpg", so each call writes over the previous file.
        String filename = "" + ".jpg";
        File path = new File(basePath);
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(basePath + filename);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 90. An exception while opening or writing makes the method
            // return null.
            if (bitMap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            file = null;
            e.printStackTrace();
        } catch (IOException e) {
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    public void toggleBottomPanel() {
        if (panelView.getVisibility() == View.VISIBLE) {
            // Visible goes to gone, and gone or invisible goes to visible.
            ViewUtils.setGone(panelView, true);
        } else {
            ViewUtils.setGone(panelView, false);
        }
    }

    public void showBottomPanel() {
        // Hides panelView; the close view is bound to it.
        ViewUtils.setGone(panelView, true);
    }

    public void openMemberList() {
        ViewUtils.setGone(panelView, true);
        Intent intent = new Intent(this, GroupListUserActivity.class);
        // position and groupId are passed under the same keys GroupMessageActivity itself reads as
        // extras.
        intent.putExtra("position", position);
        intent.putExtra("id", groupId);
        startActivity(intent);
    }

    public void openAddUser() {
        ViewUtils.setGone(panelView, true);
        Intent intent = new Intent(this, GroupListAddUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", groupId);
        // Started for result with request code 1001.
        startActivityForResult(intent, 1001);
    }

    public void deleteGroupMember() {
        ViewUtils.setGone(panelView, true);
        // The delete task is built around this group's id, the same one the send task uses.
        new GroupListDeleteTask(this, this).setMemberId(groupId).requestFirstPage();
    }

    /**
     * 退出讨论组的同时清除所有此讨论组下的信息
     */
    public void deleteMessagesAndExit() {
        // Deletes this user's stored messages for the group. When type is 1 it then opens
        // GroupListActivity with position; otherwise it just finishes.
        DiscussionGroupDB.DeleteNewsByTarget(this, groupId, AppConfig.getInstance(this).getUserName());
        if (type == 1) {
            ActivityUtils.startActivity(this, GroupListActivity.class, new ActivityUtils.OnIntentPutListener() {

                @Override
                public void onIntentPut(Intent intent) {
                    intent.putExtra("position", position);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public int getState() {
        return 9;
    }

    @Override
    public long getStartTime() {
        // Returns groupId, not a time, to callers of this interface method.
        return groupId;
    }

    @Override
    public void reset() {
        // The flag is set before the request, so the batch that comes back replaces the list
        // instead of being prepended.
        reloadPending = true;
        detailTask.requestFirstPage();
    }

    /**
     * Truncates the amplitude to an int and picks one of seven icons, two values per step. Values
     * of 12 and above, and negative ones, use the last icon. Example: 5.9 truncates to 5 and picks
     * the third icon.
     */
    private void updateVolumeIcon(double ratio) {
        int db = (int) ratio;
        switch (db) {
            case 0:
            case 1:
                volumeImage.setImageResource(2130837797);
                break;
            case 2:
            case 3:
                volumeImage.setImageResource(2130837798);
                break;
            case 4:
            case 5:
                volumeImage.setImageResource(2130837799);
                break;
            case 6:
            case 7:
                volumeImage.setImageResource(2130837800);
                break;
            case 8:
            case 9:
                volumeImage.setImageResource(2130837801);
                break;
            case 10:
            case 11:
                volumeImage.setImageResource(2130837802);
                break;
            default:
                volumeImage.setImageResource(2130837803);
                break;
        }
    }
}
