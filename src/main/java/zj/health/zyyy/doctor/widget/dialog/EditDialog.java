/*
 * A dialog with a title and either a text input or a plain message, sized to 90% of the screen
 * width. Callers set the texts and toast ids, then show it. The submit button routes through
 * submit, which checks the input against the OnDialogEditListener and dismisses only when it
 * passes; cancel just dismisses.
 */
package zj.health.zyyy.doctor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 内部有input控件的对话框
 */
public class EditDialog extends Dialog {
    /**
     * Filled by EditDialog$$ViewInjector.inject, which is why these fields are package-private
     * rather than private.
     */
    TextView titleView;

    TextView messageView;

    EditText inputView;

    Button submitButton;

    Button cancelButton;

    private EditDialog.OnDialogEditListener dialogEditListener;

    /**
     * A value of 0 means no toast. With errorToastResId 0, submit still rejects invalid input but
     * does so silently.
     */
    private int errorToastResId;
    private int emptyToastResId;

    public EditDialog(Context context) {
        super(context, 2131361808);
        this.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(context).inflate(2130903043, null);
        BK.bind(this, dialogView);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a screen 1080 px wide gives a dialog 972 px wide; the height follows the
        // content.
        int width = (int) (metrics.widthPixels * 0.9);
        this.setContentView(dialogView);
        this.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
    }

    public void configureInput() {
        // Turns the input into a box of 4 to 6 lines with text starting at the top, for longer
        // entries.
        inputView.setMinLines(4);
        inputView.setMaxLines(6);
        inputView.setGravity(Gravity.TOP);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }
    
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setErrorToastResId(int errorToastResId) {
        this.errorToastResId = errorToastResId;
    }

    public void setEmptyToastResId(int emptyToastResId) {
        this.emptyToastResId = emptyToastResId;
    }

    public void setInputText(String inputText) {
        inputView.setText(inputText);
    }

    public void setInputHint(int hintId) {
        inputView.setHint(hintId);
    }

    public void showMessage(String message) {
        messageView.setText(message);
        // Hiding the input changes submit: it then skips validation and confirms with null.
        ViewUtils.setGone(inputView, true);
        ViewUtils.setGone(messageView, false);
    }

    public void showMessageResId(int messageResId) {
        messageView.setText(messageResId);
        ViewUtils.setGone(inputView, true);
        ViewUtils.setGone(messageView, false);
    }

    public void setDialogEditListener(EditDialog.OnDialogEditListener dialogEditListener) {
        this.dialogEditListener = dialogEditListener;
    }

    public void submit() {
        // Message mode has no text to check, so the listener is told with null and the dialog
        // closes.
        if (inputView.getVisibility() == View.GONE) {
            if (null != dialogEditListener) {
                dialogEditListener.onEditConfirmed(this, null);
            }
            dismiss();
            return;
        }

        // 输入为空
        if (TextUtils.isEmpty(inputView.getText()) && 0 != emptyToastResId) {
            Toaster.showToast(getContext(), emptyToastResId);
            return;
        }
        // Validate input
        if (null != dialogEditListener) {
            if (!dialogEditListener.isInputValid(inputView.getText().toString())) {
                // 错误提示
                if (0 != errorToastResId) {
                    Toaster.showToast(getContext(), errorToastResId);
                }
                return;
            } else {
                dialogEditListener.onEditConfirmed(this, inputView.getText().toString());
            }
        }

        dismiss();
    }

    public void close() {
        dismiss();
    }

    public interface OnDialogEditListener {

            // 如果inputText不符合规则,不会关闭窗口
            boolean isInputValid(String inputText);

            // inputText为通过isInputValid的输入; 输入框隐藏时为null
            void onEditConfirmed(EditDialog editDialog, String inputText);
        }
}
