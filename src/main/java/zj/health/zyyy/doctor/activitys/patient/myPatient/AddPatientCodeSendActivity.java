/*
 * Shows an invitation code with an image built from it, and sends that code to a phone number
 * typed by the user. onCreate starts AddPatientCodeGetTask and attaches a watcher to the phone
 * field. onResult expects a String and passes it to showInvitationCode. The watcher enables the
 * submit button only while the phone field is non-empty. submit() checks the number before
 * starting AddPatientCodeSendTask with the displayed code and phone; onSendSuccess then toasts and
 * closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AddPatientCodeGetTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AddPatientCodeSendTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

public class AddPatientCodeSendActivity extends BaseLoadViewActivity {

    TextView  invitationCodeView;

    ImageView qrImageView;

    EditText  phoneEdit;

    Button    submitButton;

    /**
     * Reads submitButton on every edit, so it may only fire after the view fields have been
     * assigned; it is attached in initData, after onCreate's bind step.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isPhoneFilled());
        }
    };

    @Override
    public void onResult(Object result) {
        // Casts the result to String; a result of any other type throws ClassCastException.
        showInvitationCode((String) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903168);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231185);
        initData();
    }

    private void initData() {
        new AddPatientCodeGetTask(this, this).requestFirstPage();
        phoneEdit.addTextChangedListener(textWatcher);
    }

    final boolean isPhoneFilled() {
        return !TextUtils.isEmpty(phoneEdit.getText());
    }

    public void submit() {
        // A number that fails ValidUtils.isValidPhone shows a toast and returns without starting
        // the send task.
        if (!ValidUtils.isValidPhone(phoneEdit.getText().toString())) {
            Toaster.showToast(this, 2131230880);
            return;
        }
        // Sends the code exactly as the code view currently displays it, so it is the fetched code
        // only once showInvitationCode has set it.
        new AddPatientCodeSendTask(this, this).setCodeAndPhone(invitationCodeView.getText().toString(),
                phoneEdit.getText().toString()).requestFirstPage();
    }

    public void showInvitationCode(String code) {
        // Null or whitespace-only codes leave both views unchanged; for example "  " trims to
        // length 0.
        if (code != null && code.trim().length() > 0) {
            invitationCodeView.setText(code);
            // 生成二维码
            try {
                Bitmap qr = EncodingHandler.a(code, 350);
                qrImageView.setImageBitmap(qr);
            } catch (WriterException e) {
                // When building the image fails, the code text set above is still shown and the
                // image view keeps whatever it showed before.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a toast, then finishes, returning to the activity below it in the back stack.
     */
    public void onSendSuccess(String code) {
        Toaster.showToast(this, 2131231189);
        finish();
    }

    @Override
    protected int getLoadViewResId() {
        return R.id.ll_empty;
    }

    @Override
    protected int getContentResId() {
        return R.id.layout_content;
    }
}
