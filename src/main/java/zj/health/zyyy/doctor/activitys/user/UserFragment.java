/*
 * Shows the signed-in user's name, department and login name from AppConfig secure values, routes
 * taps on its rows to other activities, and manages the avatar. The avatar is loaded from the
 * "photo" value in onResume and whenever the fragment becomes visible again. Tapping it, unless
 * "photo_status" is "0", opens a bottom dialog for gallery (request 5) or camera (request 1),
 * whose results go to Crop along with photoUri. Request 10 decodes photoUri, writes it as a JPEG
 * through saveBitmapToFile and uploads it with UserSettingTask. The result reaches updateAvatar
 * through onResult, while the request callbacks show and dismiss loadingDialog.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.camera.Crop;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.about.AboutMainActivity;
import zj.health.zyyy.doctor.activitys.categorySpirit.CatagorySpiritActivity;
import zj.health.zyyy.doctor.activitys.drug.DrugCategoryList;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.activitys.tools.ToolMainActivity;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class UserFragment extends BaseFragment implements View.OnClickListener,
        OnLoadingDialogListener {
    /**
     * Holds the last value given to setMenuVisibility. onViewStateRestored passes it back in, so
     * the visible state and the avatar load are applied again after a restore.
     */
    boolean menuVisible;

    /**
     * Stays false until the first visible call to setMenuVisibility. That first call only sets it;
     * each later visible call reloads the avatar.
     */
    boolean hasBeenVisible = false;

    /**
     * Null until onViewCreated points it at temp.jpg in the external storage root. It is both the
     * camera's output file and the file decoded for request 10.
     */
    private Uri photoUri;

    /**
     * 头像地址
     */
    private static final String photoDirectory = AppConfig.updateDir
            + File.separator;

    NetworkedCacheableImageView avatarView;

    /**
     * Recreated on every avatar tap by showPhotoDialog; the gallery and camera branches dismiss it
     * only when it is non-null and showing.
     */
    private Dialog photoDialog;

    /**
     * Stays null until an avatar tap creates it, so onRequestStart and onMessage do nothing for
     * any request started before then.
     */
    protected Dialog loadingDialog;

    /**
     * The string result is handed to updateAvatar; a result that is not a String throws
     * ClassCastException.
     */
    @Override
    public void onResult(Object result) {
        updateAvatar((String) result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Calling setMenuVisibility again here reloads the avatar if the fragment is visible and
        // has been visible before.
        setMenuVisibility(menuVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.user_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same path is reused for every photo, so each camera capture writes over the previous
        // temp.jpg.
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));

        AppConfig appConfig = AppConfig.getInstance(getActivity());

        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(appConfig.getSecureValue("real_name"));

        TextView user_department = (TextView) view
                .findViewById(R.id.user_department);
        user_department.setText(appConfig
                .getSecureValue("department"));

        TextView user_code = (TextView) view.findViewById(R.id.user_code);
        user_code.setText(appConfig
                .getSecureValue("login_name"));

        ImageButton settingsButton = (ImageButton) view
                .findViewById(R.id.settings);

        final ImageButton btnFeedback = (ImageButton) view
                .findViewById(R.id.btn_report);

        // The feedback and settings buttons, the rows and later the avatar all share this fragment
        // as their listener, and onClick tells them apart by view id.
        btnFeedback.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        avatarView = (NetworkedCacheableImageView) view.findViewById(R.id.icon);
        RelativeLayout count_layout = (RelativeLayout) view
                .findViewById(R.id.layout_count);
        count_layout.setOnClickListener(this);

        RelativeLayout layoutTel = (RelativeLayout) view
                .findViewById(R.id.layout_tel);
        layoutTel.setOnClickListener(this);

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout);
        layout.setOnClickListener(this);

        final ImageView imgClass = (ImageView) view
                .findViewById(R.id.item_image_class);

        final TextView txtClassinfo = (TextView) view
                .findViewById(R.id.class_info);

        final RelativeLayout layoutClass = (RelativeLayout) view
                .findViewById(R.id.layout_class);

        layoutClass.setOnClickListener(this);

        RelativeLayout layoutAbout = (RelativeLayout) view
                .findViewById(R.id.layout_about);
        layoutAbout.setOnClickListener(this);

        // For any hospital id other than "644", the class row is hidden (still given the technology
        // icon and title) and the "layout" row, which opens settings there, is labelled so; for
        // "644" both keep their layout defaults.
        if (!"644".equals(HospitalConfig.getIdText())){
            ViewUtils.setGone(layoutClass, true);
            ((TextView) view.findViewById(R.id.layout_text)).setText(R.string.setting_title);
            imgClass.setImageResource(R.drawable.icon_my_technology);
            txtClassinfo.setText(R.string.title_technology);
        }

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;

        if (this.menuVisible) {
            if (hasBeenVisible) {
                AppConfig appConfig = AppConfig
                        .getInstance(getActivity());
                PicassoBitmapOptions options = new PicassoBitmapOptions(
                        avatarView);
                options.c(80).d(80) // desired image size
                        .a(R.drawable.icon); // fallback image while
                                                // its being obtained
                avatarView.a(appConfig.getSecureValue("photo"),
                        options, null);
                avatarView.setOnClickListener(this);
            }
            hasBeenVisible = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.layout:
            // Repeats the hospital id check from onViewCreated, so this row opens what its label
            // there names: CatagorySpiritActivity for "644" and settings for any other id.
            if ("644".equals(HospitalConfig.getIdText())) {
                startActivity(new Intent(getActivity(),
                        CatagorySpiritActivity.class));
            } else {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
            break;
        case R.id.settings:
            startActivity(new Intent(getActivity(), SettingActivity.class));
            break;

        case R.id.btn_local_Image:
            // Request code 5 is the one onActivityResult handles for a picked image; the dialog is
            // dismissed after the pick starts.
            PickUtils.pickPhoto(this, 5);

            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
            break;
        case R.id.btn_take_photo:
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera app write the full picture to photoUri instead of
            // returning it in the intent, and request 1 then starts from that file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 1);

            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
            break;
        case R.id.icon:
            // A "photo_status" of "0" blocks a new upload and shows the pic_uploding toast.
            // updateAvatar sets it to "1", and any other value, null included, opens the dialog.
            if ("0".equals(AppConfig.getInstance(
                    getActivity()).getSecureValue(
                    "photo_status"))) {
                Toaster.showToast(getActivity(), R.string.pic_uploding);
            } else {
                // The loading dialog is built before the photo dialog, so it already exists when a
                // later upload calls onRequestStart.
                loadingDialog = DialogHelper
                        .createLoadingDialog(getActivity(),
                                R.string.setting_loading_off_line);
                showPhotoDialog();
                photoDialog.show();
            }
            break;
        case R.id.layout_count:
            startActivity(new Intent(getActivity(), DrugCategoryList.class));
            break;
        case R.id.layout_tel:
            startActivity(new Intent(getActivity(), ToolMainActivity.class));
            break;
        case R.id.layout_about:
            startActivity(new Intent(getActivity(), AboutMainActivity.class));
            break;

        case R.id.layout_class:
            startActivity(new Intent(getActivity(), SettingActivity.class));
            break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
            case 5:
                // PickUtils.getPath resolves the picked content Uri to a file path, which is
                // wrapped as a file Uri before Crop receives it together with photoUri and 200,
                // 200.
                Uri thisUri = data.getData();
                String thePath = PickUtils.getPath(
                        getActivity(), thisUri);
                Uri uri = Uri.fromFile(new File(thePath));
                new Crop(uri).a(photoUri)
                        .a(200, 200).a(getActivity(), this);
                break;
            case 1:
                // For the camera, photoUri holds the captured picture and is passed to Crop both
                // as the constructor source and to the chained a call.
                new Crop(photoUri).a(photoUri).a(200, 200)
                        .a(getActivity(), this);
                break;
            case 10:
                if (photoUri != null) {
                    // Decodes whatever file photoUri points to at this moment; the soft keyboard
                    // is hidden before the upload task starts.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoUri
                            .getPath());
                    ViewUtils.hideSoftInput(getActivity());
                    new UserSettingTask(getActivity(), this)
                            .uploadFile(saveBitmapToFile(bitmap))
                            .requestFirstPage();
                }
                break;
            default:
                break;
            }
        }
    }

    /**
     * Builds a new dialog on each call from layout_pic_select, with both buttons routed to this
     * fragment's onClick. The dialog is sized to the full screen width with wrapped height and
     * pinned to the bottom of the window, and a touch outside it cancels it.
     */
    public void showPhotoDialog() {
        photoDialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);

        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_pic_select, null);
        Button buttonTakePhoto = (Button) view.findViewById(R.id.btn_take_photo);
        buttonTakePhoto.setOnClickListener(this);
        Button buttonLocalImage = (Button) view.findViewById(R.id.btn_local_Image);
        buttonLocalImage.setOnClickListener(this);

        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Width in pixels of the default display, used as the width of the dialog content.
        int screenWidth = dm.widthPixels;

        photoDialog.setContentView(view, new LayoutParams(screenWidth,
                LayoutParams.WRAP_CONTENT));
        photoDialog.setCanceledOnTouchOutside(true);

        // 获取对话框当前的参数值
        Window dialogWindow = photoDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfig appConfig = AppConfig
                .getInstance(getActivity());
        // Reloads the avatar from the stored "photo" value each time the fragment resumes, so a
        // value changed while away shows on return.
        PicassoBitmapOptions options = new PicassoBitmapOptions(avatarView);
        options.c(80).d(80) // desired image size
                .a(R.drawable.icon); // fallback image while
                                        // its being obtained
        avatarView.a(appConfig.getSecureValue("photo"),
                options, null);
        // Until onResume or a later visible setMenuVisibility call sets this listener, taps on the
        // avatar are not handled.
        avatarView.setOnClickListener(this);
    }

    private File saveBitmapToFile(Bitmap bitmap) {
        // The file is written under photoDirectory only when external storage is mounted;
        // otherwise the path prefix is left empty.
        String sdStatus = Environment.getExternalStorageState();
        String path = "";
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            path = photoDirectory;
        }
        String name = "" + ".jpg";
        File dir = new File(path);
        // mkdirs also creates any missing parent folders. If it cannot, opening the stream below
        // fails with FileNotFoundException and null is returned.
        if (!dir.exists()) // 文件夹不存在时,创建该文件
            dir.mkdirs();
        File file = new File(path + name);
        FileOutputStream b = null;

        try {
            b = new FileOutputStream(file);
            // Compresses to JPEG at quality 90; the stream is flushed and closed only when
            // compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, b)) {
                b.flush();
                b.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Either exception makes the method return null instead of the file.
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Sets "photo_status" to "1", which lets the next avatar tap open the photo dialog, then loads
     * the given url into the avatar with the same options used elsewhere.
     */
    public void updateAvatar(String url) {
        AppConfig appConfig = AppConfig.getInstance(getActivity());
        String status = appConfig.getSecureValue("status");
        appConfig.putSecureValue("photo_status", "1");
        PicassoBitmapOptions options = new PicassoBitmapOptions(avatarView);
        options.c(80).d(80).a(R.drawable.icon); // desired image size
        avatarView.a(url, options, null);
    }

    @Override
    public void onRequestStart() {
        // A dialog that is already showing is dismissed and shown again; if no dialog has been
        // created yet, nothing happens.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Any message closes the loading dialog, whatever its content.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
