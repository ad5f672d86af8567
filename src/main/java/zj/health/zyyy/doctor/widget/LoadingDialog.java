/*
 * A modal loading dialog that touches outside cannot dismiss; it shows one string resource as its
 * message.
 */
package zj.health.zyyy.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.hangzhou.pt.doctor.R;

public class LoadingDialog extends Dialog {

    private int messageId;
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context, 2131361807);
        this.setCanceledOnTouchOutside(false);
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130903267);

        messageView = (TextView) findViewById(R.id.message);
        // setMessageId must be given a real string resource before the first show, because
        // onCreate reads it only once.
        messageView.setText(messageId);
    }

}
