/*
 * Screen where a doctor applies by picking a position from a server-loaded grid, entering a
 * faculty and uploading a photo. onCreate binds views, and loadData requests the position list;
 * onResult passes it to showPositions, which builds the grid. photo_submit shows a bottom dialog;
 * the camera (request 1) and the album (request 5) both feed a 200x200 crop that writes to
 * tempUri. The result with request 10 reads tempUri, saves a JPEG through saveBitmap and uploads
 * it. showPhoto keeps the uploaded path in photoUrl, which submit requires.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.camera.Crop;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.PhotoSubmitModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorApplySubmitTask;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorPositionListTask;
import zj.health.zyyy.doctor.activitys.askonline.task.PhotoUploadTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollGridView;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 在线指导医生申请
 * 
 */
public class AskOnlineDoctorApplyActivity extends BaseLoadingActivity
		implements View.OnClickListener {

	/**
	 * Package-private so ViewInjector and the listener classes can assign and read them.
	 */
	ScrollGridView my_poistion;
	EditText faculty;
	NetworkedCacheableImageView doctor_photo;
	LinearLayout photo_submit;
	Button submit;

	// 职务ID
	long flag_id = -1;
	/**
	 * Set only by showPhoto; submit refuses to send while this is null or blank.
	 */
	String photoUrl = null;

	// 上传的拍照备份文件存放目录
	private static final String photoDir = AppConfig.updateDir
			+ File.separator;
	private Dialog pickerDialog;
	/**
	 * One fixed file serves as camera output, crop source and crop output, so each new photo
	 * overwrites the last.
	 */
	private Uri tempUri;

	private TextWatcher textWatcher = new AskOnlineDoctorApplyActivity$1(this);

	/**
	 * Every result delivered here is treated as the position list.
	 */
	@Override
	public void onResult(Object result) {
		ArrayList list = (ArrayList) result;
		showPositions(list);
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.askonline_doctor_apply_activity);
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.apply_doctor);
		loadData();
	}

	public void photo_submit() {
		createPhotoDialog();
		pickerDialog.show();
	}

	/**
	 * Only the photo is checked here; faculty text and position are already covered by the
	 * button's enabled state through canSubmit.
	 */
	public void submit() {
		if (this.photoUrl != null && this.photoUrl.trim().length() > 0) {
			new DoctorApplySubmitTask(this, this)
					.addParams(flag_id, photoUrl,
							faculty.getText().toString()).requestFirstPage();
		} else {
			Toaster.showToast(this, R.string.select_title_photo);
		}
	}

	/* 创建拍照dialog */
	public void createPhotoDialog() {
		pickerDialog = new Dialog(AskOnlineDoctorApplyActivity.this,
				R.style.MyDialogStyle);
		android.view.View inflate = LayoutInflater.from(this).inflate(
				R.layout.selectpicture, null);
		Button mCamare = (Button) inflate.findViewById(R.id.btn_camera);
		mCamare.setOnClickListener(this);
		Button mPhoto = (Button) inflate.findViewById(R.id.btn_album);
		mPhoto.setOnClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels;
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pickerDialog.setContentView(inflate, params);
		pickerDialog.setCanceledOnTouchOutside(true);

		Window window = pickerDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(lp);
	}

	private void loadData() {
		this.tempUri = Uri.parse("file:///sdcard/temp" + ".jpg");
		new DoctorPositionListTask(this, this).requestFirstPage();
		faculty.addTextChangedListener(textWatcher);
	}

	/**
	 * Example: faculty "surgery" with flag_id 0 gives false; the same text with flag_id 3 gives
	 * true.
	 */
	final boolean canSubmit() {
		return !TextUtils.isEmpty(faculty.getText()) && flag_id > 0;
	}

	@Override
	public void onClick(android.view.View v) {
		switch (v.getId()) {
		case R.id.btn_camera:
			// The "output" extra asks the camera app to write the full image to tempUri.
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra("output", tempUri);
			startActivityForResult(intent, 1);
			if (pickerDialog != null && pickerDialog.isShowing()) {
				pickerDialog.dismiss();
			}
			break;
		case R.id.btn_album:
			PickUtils.pickPhoto(this, 5);
			if (pickerDialog != null && pickerDialog.isShowing()) {
				pickerDialog.dismiss();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				new Crop(this.tempUri).a(this.tempUri).a(200, 200)
						.a(AskOnlineDoctorApplyActivity.this);
				break;
			case 5:
				// The album result is a content URI, so it is turned into a file path; the crop
				// output still goes to tempUri, so request 10 reads the same place for both
				// sources.
				String realpath = PickUtils.getPath(this, data.getData());
				new Crop(Uri.fromFile(new File(realpath))).a(this.tempUri)
						.a(200, 200).a(this);
				break;
			case 10:
				if (tempUri != null) {
					String path = this.tempUri.getPath();
					Bitmap photo = BitmapFactory.decodeFile(path);
					// The keyboard is hidden before the upload starts.
					ViewUtils.hideSoftInput(this);
					new PhotoUploadTask(this, this)
							.addFile(saveBitmap(photo)).requestFirstPage();
				}
				break;
			default:
				break;
			}
		}
	}

	/** 保存方法 */
	private File saveBitmap(Bitmap bm) {
		// When external storage is not mounted, dir stays empty and the file is created by a
		// relative path.
		String dir = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			dir = photoDir;
		}
		// The name is always ".jpg", so every save overwrites the same file, e.g. photoDir +
		// ".jpg".
		String fileName = "" + ".jpg";
		File fileDir = new File(dir);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}

		File file = new File(dir + fileName);
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Returns null when the file cannot be opened or written.
			if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
				out.flush();
				out.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}

		return file;
	}

	/*
	 * 展示职务列表
	 */
	public void showPositions(ArrayList list) {
		// A new adapter is built on each call; the click listener shares the same list so its
		// selection flags are what the adapter draws.
		ListItemAskOnlinePoistionListAdapter adapter = new ListItemAskOnlinePoistionListAdapter(
				this, list);
		my_poistion.setAdapter(adapter);
		my_poistion.setOnItemClickListener(new AskOnlineDoctorApplyActivity$2(this, list, adapter));
	}

	/**
	 * 保存申请状态和头像后关闭页面
	 */
	public void finishWithStatus(String doctorStatus) {
		AppConfig config = AppConfig.getInstance(this);
		config.putSecureValue("status", doctorStatus);
		// The photo is stored only when one was uploaded, while the status is always stored.
		if(this.photoUrl != null && this.photoUrl.trim().length() >0){
			config.putSecureValue("photo", this.photoUrl);
		}
		finish();
	}

	public void showPhoto(ArrayList<PhotoSubmitModel> list) {
		// A null or empty list leaves photoUrl and the image unchanged.
		if (list == null || list.size() <= 0) {
			return;
		}
		// The first entry's path is kept for submit, while its realPath is what doctor_photo
		// loads, with the avatar drawable as placeholder.
		this.photoUrl = list.get(0).path;
		PicassoBitmapOptions options = new PicassoBitmapOptions(doctor_photo);
		options.c(80).d(80).a(R.drawable.avatar);
		doctor_photo.a(list.get(0).realPath, options,null);
	}

}
