/*
 * Builds the app's dialogs in code: one loading spinner laid out by hand, and alert dialogs that
 * share one title and fixed Chinese button labels. The single-action confirmations all go through
 * confirm, which puts the caller's listener on the positive button only and gives the cancel
 * button no listener, so that button just dismisses. The two-choice dialogs put one listener on
 * two buttons, so the listener has to switch on which. Pixel sizes in the spinner layout come from
 * dp, which scales by the screen density.
 */
package zj.health.zyyy.doctor.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.R;

/**
 * Dialogs built in code. Each factory only builds the dialog; the caller shows it (and usually
 * keeps it to show again).
 *
 * <p>Confirmation dialogs pass the caller's listener to the confirming button(s) only; a cancel
 * button just closes the dialog. Callers that do not look at {@code which} therefore only see a
 * confirmation.
 */
public final class DialogHelper {

    /**
     * These labels are shared by every alert dialog built here, so changing one changes all the
     * dialogs that use it.
     */
    private static final String TEXT_TITLE = "提示";
    private static final String TEXT_OK = "确定";
    private static final String TEXT_CANCEL = "取消";
    private static final String TEXT_DELETE = "删除";
    private static final String TEXT_EDIT = "编辑";

    private DialogHelper() {
    }

    /**
     * A non-cancelable-by-touch spinner with the default loading text. Back still cancels it.
     */
    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(context, R.string.load_hint_loading);
    }

    /**
     * A spinner with the given text resource; 0 shows the spinner alone.
     */
    public static Dialog createLoadingDialog(Context context, int textResId) {
        Dialog dialog = new Dialog(context);
        // This must run before setContentView, because a window feature cannot be requested once
        // content has been added. It drops the title bar so that only the spinner row shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // This is 20 dp of padding on each side, converted to pixels; for example, it is 30 px at
        // density 1.5.
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        // The spinner keeps its natural size. The text, when there is any, sits to its right in
        // the horizontal row.
        layout.addView(progress, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A resource id of 0 never names a resource, so it serves as the flag for a spinner with
        // no text.
        if (textResId != 0) {
            TextView text = new TextView(context);
            text.setText(textResId);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(context, 16);
            layout.addView(text, params);
        }

        dialog.setContentView(layout);
        // Back cancels the dialog but a touch outside it does not, so a stray tap cannot hide the
        // spinner while work is running.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Asks to delete the long-pressed message. "Delete" calls the listener with BUTTON_POSITIVE;
     * "Cancel" only closes.
     */
    public static Dialog createSaveDialog(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, "确定删除这条消息吗？", TEXT_DELETE, listener);
    }

    /**
     * Asks to delete a conversation that is still open. "Delete" calls the listener with
     * BUTTON_POSITIVE; "Cancel" only closes.
     */
    public static Dialog createDeleteDialog(Context context,
            DialogInterface.OnClickListener listener) {
        return confirm(context, "该咨询尚未结束，确定删除吗？", TEXT_DELETE, listener);
    }

    /**
     * Asks to close the current conversation. "OK" calls the listener with BUTTON_POSITIVE;
     * "Cancel" only closes.
     */
    public static Dialog createDialog(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, "确定结束本次咨询吗？", TEXT_OK, listener);
    }

    /**
     * Edit-or-delete choice for a long-pressed item: "Edit" calls the listener with
     * BUTTON_POSITIVE, "Delete" with BUTTON_NEGATIVE, "Cancel" (neutral) only closes.
     */
    public static Dialog createDiscardDialog(Context context,
            DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(TEXT_TITLE)
                .setMessage("请选择要进行的操作")
                .setPositiveButton(TEXT_EDIT, listener)
                .setNegativeButton(TEXT_DELETE, listener)
                .setNeutralButton(TEXT_CANCEL, null)
                .create();
    }

    /**
     * Shows the message with "OK" (BUTTON_POSITIVE) and "Cancel" (BUTTON_NEGATIVE); both reach
     * the listener, which tells them apart by {@code which}.
     */
    public static Dialog createMessageDialog(Context context, String message,
            DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(TEXT_TITLE)
                .setMessage(message)
                .setPositiveButton(TEXT_OK, listener)
                .setNegativeButton(TEXT_CANCEL, listener)
                .create();
    }

    private static Dialog confirm(Context context, String message, String okText,
            DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(TEXT_TITLE)
                .setMessage(message)
                .setPositiveButton(okText, listener)
                .setNegativeButton(TEXT_CANCEL, null)
                .create();
    }

    private static int dp(Context context, int dp) {
        // This rounds to the nearest pixel. At density 1.33, 20 dp is 26.6 + 0.5 = 27.1, which
        // truncates to 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
