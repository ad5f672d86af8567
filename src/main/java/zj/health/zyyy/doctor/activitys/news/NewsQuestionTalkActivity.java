/*
 * Conversation screen for a single question, identified by targetId. DoctorQuestionDetailTask
 * loads the messages and hands them to onResult. SendMessageTask sends typed text as type "00" and
 * recorded voice as "05". Voice recording is driven by the talkButton touch listener together with
 * the voiceLevelTask and countdownTask runnables on handler, sharing the mediaTime, voiceTime,
 * recording and timeUp fields. Send and close results arrive as bus events, which are received
 * only between onResume and onPause.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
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

import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events.CloseSuccessEvent;
import zj.health.zyyy.doctor.Events.SendSuccessEvent;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.activitys.news.task.CloseTalkTask;
import zj.health.zyyy.doctor.activitys.news.task.SendMessageTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceHistoryIndicator;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsQuestionTalkActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

	/**
	 * When flag is 1, the close image stays hidden until a send succeeds, and each success sets
	 * AppContext.needRefresh.
	 */
	int flag;
	long targetId;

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
     * Seconds counted for the last finished recording, copied from mediaTime by stopRecording.
     */
    int voiceTime = 0;
    /**
     * Seconds elapsed in the current recording, incremented by countdownTask and reset to 0 by
     * stopRecording or at 60.
     */
    int mediaTime = 0;
    AudioRecordUtils recorder;
	File voiceFile;
	String voiceFileName;
	
	DisplayMetrics metrics;
	Handler handler;
    private HeaderView header;
    private HeaderFooterListAdapter listAdapter;
    Runnable voiceLevelTask = new NewsQuestionTalkActivity$1(this);

    /**
     * Recording files live in voiceDir under voiceFileName; startRecording, stopRecording and
     * deleteVoiceFile all resolve the file from these two values.
     */
    Runnable countdownTask = new NewsQuestionTalkActivity$2(this);
    /* 录音参数 */
    private String voiceDir = AppConfig.recordDir + File.separator;
    /**
     * true from press to release or cancel; countdownTask counts only while it is set.
     */
    boolean recording = false;
    /**
     * Set by countdownTask at 60 seconds; while it is set, the touch listener stops and then
     * discards the recording instead of handling the gesture normally.
     */
    boolean timeUp = false;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_question_talk);
		
		// The detail and send tasks are created here with whatever targetId holds at this point,
		// and the first page is requested before any view is used.
		initState(savedInstanceState);		
        ViewUtils.setGone(findViewById(R.id.listview_empty_icon), false);
        header = new HeaderView(this);
        
        
        BK.bind(this);
        
        header.setTitleRes(R.string.new_question_title);
        header.setRightSmallImage(2130837714);
        
        // These two calls run last because they dereference view fields such as inputText and
        // talkButton.
        initHistoryAndInput();
        initViews();
	}
	
	private void initViews() {
		ViewUtils.setGone(addToolButton, true);
		ViewUtils.setGone(sendButton, false);
		
		// When flag is 1 the right header image (close) starts hidden; a successful send shows it.
		if (flag == 1) {
			header.setRightSmallGone(true);
		}
		talkButton.setOnTouchListener(talkTouchListener);
		
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		handler = new Handler();
		recorder = new AudioRecordUtils();
	}
	
	/**
	 * Only states 0, 1 and 3 change the UI; any other value, such as 2, does nothing.
	 */
	void updateTalkState(byte state) {
		switch (state) {
		case 0:
			talkButton.setText(R.string.voice_release);
			recordTip.setText(R.string.voice_state_normal);
			recordLayout.setVisibility(View.VISIBLE);
			cancelImage.setVisibility(View.GONE);
			break;
		// Shows the "too short" notice for one second; the posted runnable then restores the
		// normal record layout.
		case 1:
			recordTip.setText(R.string.voice_state_toosmall);
			mediaLayout.setVisibility(View.VISIBLE);
			shortImage.setVisibility(View.VISIBLE);
			recordLayout.setVisibility(View.GONE);
			handler.postDelayed(new NewsQuestionTalkActivity$5(this), 1000);
			break;
		case 3:
			talkButton.setText(R.string.voice_cancel);
			recordTip.setText(R.string.voice_cancel);
			recordLayout.setVisibility(View.GONE);
			cancelImage.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * Nothing starts if voiceDir is empty. Otherwise the volume poll first runs after 300 ms and
	 * the countdown after 1000 ms.
	 */
	void startRecording(String fileName) {
		if (!StringUtil.isEmpty(voiceDir)) {
			recorder.startRecording(voiceDir, fileName);
			handler.postDelayed(voiceLevelTask, 300);
			handler.postDelayed(countdownTask, 1000);
		}
	}
	
	/**
	 * Removes both runnables before stopping the recorder so that no tick changes mediaTime after
	 * it is copied. For example, 12 counted ticks give voiceTime 12. Any exception is discarded,
	 * which skips the remaining steps.
	 */
	final void stopRecording() {
        try {
        	mediaLayout.setVisibility(View.GONE);
        	handler.removeCallbacks(voiceLevelTask);
            handler.removeCallbacks(countdownTask);
        	voiceTime = mediaTime;
            mediaTime = 0;
            recorder.stopRecording();
            voiceFile = new File(voiceDir, voiceFileName);
            volumeImage.setImageResource(2130837797);
        } catch (Exception e2) {
        }
	}

	/**
	 * Deletes the file named by the current voiceFileName and logs whether deletion succeeded; the
	 * result is false if no file exists.
	 */
	final void deleteVoiceFile() {
		boolean result = new File(voiceDir + voiceFileName).delete();
		Log.i("NewsQuestionTalkActivity", String.valueOf(result));
	}
	
	private void initState(Bundle state) {
		BI.restoreState(this, state);
		detailTask = new DoctorQuestionDetailTask(this, this).setQuestionId(targetId);
		sendTask = new SendMessageTask(this, this).setTargetId(targetId);
		detailTask.requestFirstPage();
	}

	final boolean isInputNotEmpty() {
		return !TextUtils.isEmpty(inputText.getText());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads the first page of messages only for request code 2222 answered with result code
		// 8888.
		if (requestCode == 2222 && resultCode == 8888) {
			detailTask.requestFirstPage();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registers as the current message-life activity and subscribes to the bus only while
		// resumed. onPause undoes both, so send and close events that arrive while paused are not
		// delivered here.
		AppContext.setActivityMessageLife(this);
		// Re-applies the send button state, because text can change while the activity is not
		// resumed.
		sendButton.setEnabled(isInputNotEmpty());
		BusProvider.getBus().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AppContext.clearActivityMessageLife();
		BusProvider.getBus().unregister(this);
	}
	
	@Override
	public void onRequestStart() {
		// When reset() triggered the load, refreshing is true and the base loading start is
		// skipped.
		if (!refreshing) {
			super.onRequestStart();
		}
	}
	
	private void initHistoryAndInput() {
		historyIndicator = new ResourceHistoryIndicator(this);
		inputText.addTextChangedListener(inputWatcher);
		historyIndicator.setTarget(NewsQuestionDetailActivity.class, new NewsQuestionTalkActivity$6(this));
	}
	
	@Subscribe
	public void success(SendSuccessEvent event) {
		if (flag == 1) {
			AppContext.needRefresh = true;
			header.setRightSmallGone(false);
		}
		if (event.question.type == 4) {
			event.question.content = inputText.getText().toString();
		}
		if (event.question.type == 6) {
			event.question.content = String.valueOf(voiceTime);
		}
		inputText.setText(null);
		ensureMessageList();
		messages.add(event.question);
		refreshList();
	}
	
	@Subscribe
	public void closeTalk(CloseSuccessEvent event) {
		// Marks the question closed in the local database for this user before the screen
		// finishes.
		ImageConsultingDB.UpdateCloseQuestion(this, targetId, AppConfig.getInstance(this).getUserName());
		finish();
	}
    
    public void sendMessage() {
		// Typed text is sent with type "00"; voice messages use "05" from the touch listener.
		sendTask.setContent(inputText.getText().toString(), "00");
		ViewUtils.hideSoftInput(this);
		sendTask.requestFirstPage();
    }
    
    /**
     * Switches between the text box and the hold-to-talk button. Switching to voice clears the
     * text, so the watcher disables the send button.
     */
    public void toggleInputMode() {
    	if (talkButton.getVisibility() == View.GONE) {
    		addVideoButton.setBackgroundResource(2130837717);
    		inputText.setText("");
    		ViewUtils.setGone(talkButton, false);
    		ViewUtils.setGone(inputText, true);
    	} else {
    		addVideoButton.setBackgroundResource(2130837720);
    		ViewUtils.setGone(inputText, false);
    		ViewUtils.setGone(talkButton, true);
    	}
    }	
	
	/**
	 * Field initializers run during construction, so this listener exists before initViews
	 * attaches it to talkButton.
	 */
	private View.OnTouchListener talkTouchListener = new NewsQuestionTalkActivity$3(this);
    
	private ArrayList messages;
	private ResourceHistoryIndicator historyIndicator;
	private DoctorQuestionDetailTask detailTask;
	SendMessageTask sendTask;
	private boolean refreshing;
	
	@Override
	public void onResult(Object object) {
		onMessagesLoaded((ArrayList) object);
	}
	
	/**
	 * Marks this question's news as read, then replaces the whole message list with the loaded
	 * page instead of appending to it. The history indicator is shown only while more pages
	 * remain.
	 */
	public void onMessagesLoaded(ArrayList result) {
		ImageConsultingDB.UpdateNewsByRead(this, targetId,AppConfig.getInstance(this).getUserName());
		
		refreshing = false;
		ensureMessageList();
		clearMessages();
		messages.addAll(result);
		refreshList();
		if (!detailTask.isLastPage()) {
			historyIndicator.setShown(true);
		}
	}
	
	private void ensureMessageList() {
		if (messages == null) {
			messages = new ArrayList();
		}
	}
	
	private void clearMessages() {
		messages.clear();
	}
	
	/**
	 * The adapter is created on the first call and only notified on later calls. The selection
	 * then moves to the last message, or to -1 when the list is empty.
	 */
	private void refreshList() {
		if (listAdapter == null) {
			listAdapter = new HeaderFooterListAdapter(listView, new ListItemOnlineTalkAdapter(this, messages));
			listView.setAdapter(listAdapter);
			historyIndicator.attach(listAdapter, false);
		} else {
			((ListItemOnlineTalkAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
		}
		listView.setSelection(messages.size() - 1);
	}
	
	public void showCloseDialog() {
		Dialog dialog = DialogHelper.createDialog(this, this);
		dialog.show();
	}
	
	@Override
	public void onClick(DialogInterface v, int which) {
		new CloseTalkTask(this, this).setId(targetId).requestFirstPage();
	}
	
	
    private TextWatcher inputWatcher = new NewsQuestionTalkActivity$4(this);

	@Override
	protected void onDestroy() {
		// Stops an active recording first so that the volume and countdown runnables are removed
		// from the handler.
		if (recording) {
			recording = false;
			stopRecording();
		}
		super.onDestroy();
		if (AppConfig.debugEnabled) {
			Log.d("NewsQuestionTalkActivity", "onDestroy");
		}
	}

	@Override
	public int getState() {
		return 7;
	}

	@Override
	public long getStartTime() {
		// Reports targetId as the start time for AppContext.ActivityMessageLife.
		return targetId;
	}

	@Override
	public void reset() {
		refreshing = true;
		detailTask.requestFirstPage();
	}
	
	/**
	 * The amplitude is truncated to an int and mapped to one of six images in pairs 0–1, 2–3, up
	 * to 10–11, with a seventh image for 12 and above or negative values. For example, 5.7 becomes
	 * 5, which selects the third image.
	 */
	void updateVolumeIcon(double amp) {
		int vol = (int)amp;
		switch (vol) {
		case 1:
		case 0:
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
