/*
 * Runs the chat screen with one other doctor. onCreate restores targetId and name, binds the
 * views, and builds detailTask for pages of the conversation and sendTask for outgoing messages.
 * onMessagesLoaded and onMessageSent put loaded and sent messages into one list shown through
 * HeaderFooterListAdapter. Voice recording is a small state machine over recordReady, recording,
 * mediaTime and voiceTime. talkTouchListener drives it, with two handler runnables that poll the
 * volume and count seconds. While resumed, the screen registers with AppContext, and reset()
 * reloads the first page without the loading dialog.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.activitys.news.task.InstantMessagingDetailTask;
import zj.health.zyyy.doctor.activitys.news.task.SendSingleInstantMessageTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * One-to-one instant messages with another doctor: loads the conversation through detailTask
 * (older pages when the list is scrolled to its top), and sends text, a picture or a held-down
 * voice recording of at most 60 seconds through sendTask. targetId (the other doctor) and name come
 * from the launching intent and are kept across recreation.
 */
public class NewsInstantMessagingTalkActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {

    /**
     * Camera pictures and the crop result are written here before they are sent.
     */
    private static final String imageDir = AppConfig.photoDir + File.separator;

    /**
     * Set by BK.bind in onCreate; none of them can be used before that call.
     */
    LinearLayout sendToolLayout;
    ImageButton sendCameraButton;
    ImageButton sendPictureButton;
    EditText inputText;
    ImageView volumeImage;
    ProgressBar recordProgress;
    ListView listView;
    Button sendButton;
    Button addVideoButton;
    RelativeLayout mediaLayout;
    Button talkButton;
    LinearLayout recordLayout;
    ImageView shortImage;
    Button addToolButton;
    TextView recordTip;
    ImageView cancelImage;

    /**
     * Required extra "target"; also saved in instance state. It names the image file and is given
     * to detailTask, sendTask and getStartTime.
     */
    long targetId;
    /**
     * Optional extra; used as the header title and may be null.
     */
    String name;

    private HeaderFooterListAdapter listAdapter;
    /**
     * Oldest first: older pages are inserted at index 0, and sent messages go at the end.
     */
    private ArrayList messages;
    private InstantMessagingDetailTask detailTask;
    SendSingleInstantMessageTask sendTask;
    private ResourceLoadingIndicator loadingIndicator;
    /**
     * One file per conversation, im_<targetId>.jpg, used as both the camera output and the crop
     * output, so each new picture overwrites the last.
     */
    private Uri imageUri;
    /**
     * Set by reset(): the next load replaces the list instead of adding older messages, and the
     * loading dialog stays hidden for it.
     */
    private boolean reloadPending;

    /**
     * mediaTime counts whole seconds in the current recording, one per countdownTask tick;
     * stopRecording copies it into voiceTime and zeroes it. A press held 7.5 s gives 7 ticks, so
     * voiceTime 7.
     */
    int voiceTime = 0;
    int mediaTime = 0;
    /**
     * Screen size, for the cancel distance in talkTouchListener.
     */
    DisplayMetrics metrics;
    Handler handler;
    AudioRecordUtils recorder;
    /**
     * Set on each press as <login_name>_<yyyyMMddHHmmss>.amr under voiceDir; stopRecording and
     * deleteVoiceFile act on the latest one.
     */
    String voiceFileName;
    File voiceFile;
    private String voiceDir = AppConfig.recordDir + File.separator;
    /**
     * True from press until release, cancel, or the 60 s send; it gates the MOVE, UP and CANCEL
     * branches and the countdown ticks.
     */
    boolean recording = false;
    /**
     * A press starts a recording only when true; every path that ends or drops a recording sets it
     * back.
     */
    boolean recordReady = true;

    /**
     * Polls the recorder every 300 ms for the volume icon until stopRecording removes it.
     */
    Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            updateVolumeIcon(recorder.getAmplitude());
            // Reposts itself without end; only removeCallbacks in stopRecording or onDestroy stops
            // it.
            handler.postDelayed(volumeTask, 300);
        }
    };

    /**
     * Ticks once a second while recording: from 50 s it shows the seconds left (vibrating once at
     * 50), and at 60 s it sends without waiting for the release.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // A tick that finds recording false ends the loop by not reposting.
            if (recording) {
                mediaTime++;
                if (mediaTime == 60) {
                    // The 60th tick sends and does not repost, so the countdown stops there.
                    sendVoiceMessage();
                } else {
                    if (mediaTime >= 50) {
                        if (mediaTime == 50) {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        // At mediaTime 55 the prompt shows 5 seconds left.
                        recordTip.setText(getString(R.string.voice_time_prompt, 60 - mediaTime));
                    }
                    handler.postDelayed(countdownTask, 1000);
                }
            }
        }
    };

    /**
     * Hold to record, drag more than a third of the screen away to cancel, release to send. A
     * press shorter than one second is dropped with the too-short notice.
     */
    private View.OnTouchListener talkTouchListener = new View.OnTouchListener() {
        // Gesture state kept between events: press time, press height, and 0 or 3 for recording or
        // release-cancels.
        private long downTime;
        private int downY;
        private byte state;

        @SuppressLint({ "ClickableViewAccessibility", "SimpleDateFormat" })
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Ignores a press while a recording is running or the too-short notice is
                    // still up.
                    if (!recordReady) {
                        break;
                    }
                    recordReady = false;
                    recording = true;
                    state = 0;
                    ViewUtils.setGone(mediaLayout, false);
                    String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    // A stamp per second keeps presses in different seconds from sharing a file.
                    voiceFileName = AppConfig.getInstance(NewsInstantMessagingTalkActivity.this).getSecureValue("login_name") + "_" + stamp + ".amr";
                    startRecording(voiceFileName);
                    ViewUtils.setGone(recordProgress, true);
                    ViewUtils.setGone(recordLayout, false);
                    updateRecordState((byte) 0);
                    // Heights are measured from the button, so the cancel check uses distance
                    // moved, not screen position.
                    downY = (int) event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (!recording) {
                        break;
                    }
                    // A drag of more than a third of the screen height arms cancel: with
                    // heightPixels 1920, that is more than 640 px either way.
                    if (Math.abs(downY - (int) event.getY()) > metrics.heightPixels / 3) {
                        state = 3;
                        updateRecordState((byte) 3);
                    } else {
                        state = 0;
                        // From 50 s the tip shows the countdown, which the normal text must not
                        // replace.
                        if (mediaTime < 50) {
                            updateRecordState((byte) 0);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (!recording) {
                        break;
                    }
                    // Cleared first, so a pending countdown tick does nothing and later MOVE or UP
                    // events are ignored.
                    recording = false;
                    talkButton.setText(R.string.voice_press);
                    long during = System.currentTimeMillis() - downTime;
                    stopRecording();
                    // A release under 1000 ms or while cancel is armed throws the recording away.
                    if (during < 1000 || state == 3) {
                        deleteVoiceFile();
                        voiceFile = null;
                        if (during < 1000) {
                            // recordReady comes back when the notice goes, a second later.
                            updateRecordState((byte) 1);
                        } else {
                            recordReady = true;
                        }
                    } else {
                        // Only a file that exists and is not empty is sent, with voiceTime as the
                        // content and "3" as the type.
                        if (voiceFile != null && voiceFile.exists() && voiceFile.length() > 0) {
                            sendTask.setContent(String.valueOf(voiceTime), "3").uploadFile(voiceFile, "3");
                            sendTask.requestFirstPage();
                        }
                        recordReady = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    if (!recording) {
                        break;
                    }
                    recording = false;
                    talkButton.setText(R.string.voice_press);
                    stopRecording();
                    deleteVoiceFile();
                    voiceFile = null;
                    recordReady = true;
                    break;
                }
                default:
                    break;
            }
            // Returning false hands the event on to the Button's own onTouchEvent; a clickable
            // Button takes the whole gesture, so MOVE and UP keep arriving here.
            return false;
        }
    };

    /**
     * Shows the send button while there is text, and the tools button otherwise.
     */
    private TextWatcher inputWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Empty or null text counts as no text.
            boolean hasText = hasInputText();
            ViewUtils.setGone(addToolButton, hasText);
            ViewUtils.setGone(sendButton, !hasText);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // targetId and name must be in place for the header and the tasks.
        BI.restoreState(this, savedInstanceState);
        setContentView(R.layout.activity_new_question_talk);
        new HeaderView(this).setTitle(name);
        // Must come before the lines below, which all use bound views.
        BK.bind(this);

        inputText.addTextChangedListener(inputWatcher);
        // The input starts empty, so only the tools button shows at first.
        ViewUtils.setGone(sendButton, true);
        talkButton.setOnTouchListener(talkTouchListener);
        imageUri = Uri.fromFile(new File(imageDir, "im_" + targetId + ".jpg"));

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        handler = new Handler();
        recorder = new AudioRecordUtils();
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.talk_loading);
        // TRANSCRIPT_MODE_NORMAL scrolls to new rows only when the list is already at its bottom.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        detailTask = new InstantMessagingDetailTask(this, this).setTarget(targetId);
        sendTask = new SendSingleInstantMessageTask(this, this).setMessageId(targetId);
        // Reaching the top of the list asks for the next older page.
        listView.setOnScrollListener(new ListViewScrollHeader(detailTask, loadingIndicator));
        // Loads the newest page; onResult hands it to onMessagesLoaded.
        detailTask.requestFirstPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in front; onPause clears the registration.
        AppContext.setActivityMessageLife(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.clearActivityMessageLife();
        // Stops a voice message that is playing when the screen leaves the foreground.
        if (listAdapter != null && ((ListItemNewsInstantMessagingTalkAdapter) listAdapter.getBaseAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) listAdapter.getBaseAdapter()).getMediaUtil().stopPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        // A recording held while the screen is destroyed is stopped, and its file is kept in
        // voiceFile.
        if (recording) {
            recording = false;
            stopRecording();
        }
        super.onDestroy();
        // Removes the runnables so no tick touches views after destruction.
        handler.removeCallbacks(volumeTask);
        handler.removeCallbacks(countdownTask);
        if (AppConfig.debugEnabled) {
            Log.d("NewsInstantMessagingTalkActivity", "onDestroy");
        }
    }

    @Override
    public void onRequestStart() {
        // A reload asked by reset() runs without the loading dialog.
        if (!reloadPending) {
            super.onRequestStart();
        }
    }

    @Override
    public void onResult(Object result) {
        // detailTask's pages arrive here as ArrayList.
        onMessagesLoaded((ArrayList) result);
    }

    /**
     * A page of the conversation. Pages after the first are older messages and go to the front,
     * keeping the row that was on top in view.
     */
    public void onMessagesLoaded(ArrayList result) {
        // Everything of this conversation is read once it has been shown.
        InstantMessagingDB.UpdateNewsByRead(this, targetId, AppConfig.getInstance(this).getUserName());
        // On a reload the first page replaces the list instead of being added in front of it.
        if (reloadPending && messages != null) {
            messages.clear();
        }
        reloadPending = false;
        ensureMessageList();
        if (result != null && !result.isEmpty()) {
            // A page of 10 older messages in front of 20 shown moves the old top row to index 10,
            // which updateList(10) then puts back at its old offset.
            messages.addAll(0, result);
            updateList(result.size());
        } else {
            // An empty page keeps the list and only refreshes it, selecting index 0.
            updateList(0);
        }
    }

    /**
     * A message this doctor has just sent. The answer holds only its type, date and any file
     * address, so the text, the voice length and the photo are filled in here before the input is
     * cleared.
     */
    public void onMessageSent(InstantMessagingModel model) {
        model.senderPhoto = AppConfig.getInstance(this).getSecureValue("photo");
        if (model.type == 3) {
            // Read before the input is cleared below, so the sent text is kept.
            model.content = inputText.getText().toString();
        }
        if (model.type == 5) {
            model.voiceTime = String.valueOf(voiceTime);
        }
        inputText.setText(null);
        ensureMessageList();
        messages.add(model);
        // Passing the last index scrolls to the message just added.
        updateList(messages.size() - 1);
        listView.setSelection(messages.size() - 1);
        // The news tab shows this conversation's last message, read.
        SyncService.startNewsSyncForTarget(this, targetId);
    }

    private void ensureMessageList() {
        if (messages == null) {
            messages = new ArrayList();
        }
    }

    private void updateList(int selectIndex) {
        // The first call wraps messages itself, so later changes show after notifyDataSetChanged.
        if (listAdapter == null) {
            listAdapter = new HeaderFooterListAdapter(listView, new ListItemNewsInstantMessagingTalkAdapter(this, messages));
            listView.setAdapter(listAdapter);
            loadingIndicator.attach(listAdapter, false, false);
            // The first fill shows the newest message, at the end.
            listView.setSelection(messages.size() - 1);
        } else {
            loadingIndicator.setShown(false);
            View top = listView.getChildAt(0);
            // Remembers how far the top row is pushed off the screen, so restoring selectIndex at
            // that offset leaves the view in place.
            int offsetTop = top == null ? 0 : top.getTop();
            ((ListItemNewsInstantMessagingTalkAdapter) listAdapter.getBaseAdapter()).notifyDataSetChanged();
            listView.setSelectionFromTop(selectIndex, offsetTop);
        }
    }

    final boolean hasInputText() {
        return !TextUtils.isEmpty(inputText.getText());
    }

    public void sendText() {
        // "1" marks text; the send button only shows when there is text, so the content is never
        // empty from that button.
        sendTask.setContent(inputText.getText().toString(), "1");
        ViewUtils.hideSoftInput(this);
        sendTask.requestFirstPage();
    }

    public void toggleSendTools() {
        // Flips the panel's visibility: gone becomes shown and shown becomes gone.
        ViewUtils.setGone(sendToolLayout, sendToolLayout.getVisibility() != View.GONE);
    }

    /**
     * Switches between typing and hold-to-talk; typed text is dropped when switching to voice.
     */
    public void toggleTalkMode() {
        // A hidden talk button means typing mode, so this switch goes to voice.
        if (talkButton.getVisibility() == View.GONE) {
            addVideoButton.setBackgroundResource(R.drawable.btn_input_keyboard);
            inputText.setText("");
            ViewUtils.setGone(talkButton, false);
            ViewUtils.setGone(inputText, true);
        } else {
            addVideoButton.setBackgroundResource(R.drawable.btn_input_voice);
            ViewUtils.setGone(inputText, false);
            ViewUtils.setGone(talkButton, true);
        }
    }

    public void takePhoto() {
        // The camera app needs the folder to exist before it writes imageUri.
        new File(imageDir).mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }

    public void pickImage() {
        PickUtils.pickPhoto(this, 5);
    }

    /**
     * 1 is the camera and 5 the gallery; either picture is cropped to 600 x 600 into imageUri, and
     * the crop result is sent as a picture ("2").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, picker or crop does nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The camera file is both the crop source and its output.
                new Crop(imageUri).a(imageUri).a(600, 600).a(this);
                break;
            case 5:
                // The picker's URI is turned into a file path, which the crop reads.
                String path = PickUtils.getPath(this, data.getData());
                new File(imageDir).mkdirs();
                new Crop(Uri.fromFile(new File(path))).a(imageUri).a(600, 600).a(this);
                break;
            case Crop.REQUEST_CROP:
                File image = new File(imageUri.getPath());
                // A crop that wrote nothing sends nothing.
                if (image.exists()) {
                    sendTask.uploadFile(image, "2");
                    ViewUtils.hideSoftInput(this);
                    sendTask.requestFirstPage();
                }
                break;
        }
    }

    /**
     * 0 recording, 1 too short (shown for a second), 3 release will cancel.
     */
    private void updateRecordState(byte state) {
        switch (state) {
            case 0:
                talkButton.setText(R.string.voice_release);
                recordTip.setText(R.string.voice_state_normal);
                recordLayout.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                shortImage.setVisibility(View.GONE);
                break;
            case 1:
                recordTip.setText(R.string.voice_state_toosmall);
                mediaLayout.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.GONE);
                // After one second the notice goes, the hint comes back, and recordReady lets the
                // next press record.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaLayout.setVisibility(View.GONE);
                        shortImage.setVisibility(View.GONE);
                        recordLayout.setVisibility(View.VISIBLE);
                        recordTip.setText(R.string.voice_state_normal);
                        recordReady = true;
                    }
                }, 1000);
                break;
            case 3:
                talkButton.setText(R.string.voice_cancel);
                recordTip.setText(R.string.voice_cancel);
                recordLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.GONE);
                break;
        }
    }

    private void startRecording(String fileName) {
        if (!StringUtil.isEmpty(voiceDir)) {
            new File(voiceDir).mkdirs();
            recorder.startRecording(voiceDir, fileName);
            // The first volume poll comes after 300 ms and the first countdown tick after one
            // second.
            handler.postDelayed(volumeTask, 300);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Fixes voiceTime from the ticks counted so far and keeps the recorded file in voiceFile.
     */
    final void stopRecording() {
        try {
            mediaLayout.setVisibility(View.GONE);
            handler.removeCallbacks(volumeTask);
            handler.removeCallbacks(countdownTask);
            // Ticks counted so far become the length sent: stopping after 12 ticks sends 12.
            voiceTime = mediaTime;
            mediaTime = 0;
            recorder.stopRecording();
            // Set even if the recorder wrote nothing; callers check exists and length before
            // sending.
            voiceFile = new File(voiceDir, voiceFileName);
            volumeImage.setImageResource(R.drawable.volume_0);
        } catch (Exception e) {
        }
    }

    /**
     * Called by the countdown at 60 s while the button is still held: sends what was recorded.
     */
    final void sendVoiceMessage() {
        // Cleared first, so the release that follows the 60 s send finds recording false and does
        // nothing.
        recording = false;
        talkButton.setText(R.string.voice_press);
        stopRecording();
        if (voiceFile != null && voiceFile.exists() && voiceFile.length() > 0) {
            sendTask.setContent(String.valueOf(voiceTime), "3").uploadFile(voiceFile, "3");
            sendTask.requestFirstPage();
        }
        recordReady = true;
    }

    final void deleteVoiceFile() {
        // delete returns false when there is no file; the result is only logged.
        boolean deleted = new File(voiceDir + voiceFileName).delete();
        Log.i("NewsInstantMessagingTalkActivity", String.valueOf(deleted));
    }

    /**
     * The amplitude is truncated to an int; each pair of levels shares an icon, 12 and above the
     * last one.
     */
    private void updateVolumeIcon(double amp) {
        // Truncates toward zero: 7.9 becomes 7, which shows volume_3.
        switch ((int) amp) {
            case 0:
            case 1:
                volumeImage.setImageResource(R.drawable.volume_0);
                break;
            case 2:
            case 3:
                volumeImage.setImageResource(R.drawable.volume_1);
                break;
            case 4:
            case 5:
                volumeImage.setImageResource(R.drawable.volume_2);
                break;
            case 6:
            case 7:
                volumeImage.setImageResource(R.drawable.volume_3);
                break;
            case 8:
            case 9:
                volumeImage.setImageResource(R.drawable.volume_4);
                break;
            case 10:
            case 11:
                volumeImage.setImageResource(R.drawable.volume_5);
                break;
            default:
                volumeImage.setImageResource(R.drawable.volume_6);
                break;
        }
    }

    @Override
    public int getState() {
        return 8;
    }

    @Override
    public long getStartTime() {
        return targetId;
    }

    /**
     * A push for this conversation arrived while it is shown: load it again, quietly.
     */
    @Override
    public void reset() {
        // Set before the request, so onRequestStart already sees it and skips the dialog.
        reloadPending = true;
        detailTask.requestFirstPage();
    }
}
