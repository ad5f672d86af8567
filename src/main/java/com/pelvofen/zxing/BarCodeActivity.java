/*
 * Stand-in for the barcode scanner screen, written for this build. The real screen reads a code
 * through the device camera, which can't be had here; this one lets the user type the code into a
 * text field and confirm it with the OK button. It answers the way callers read a scan: result code
 * RESULT_SCANNED (200) with the code as the String extra "content" (CheckMainActivity reads it so).
 * Leaving with back answers RESULT_CANCELED. The optional int extra "type" (1 lab sheet, 2
 * examination sheet) only picks the hint. The field has the id android.R.id.edit and the OK button
 * android.R.id.button1, so a test can find them, type and click.
 */
package com.pelvofen.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds its whole layout in code, a vertical LinearLayout with the full-width field above the
 * full-width button, and answers through setResult.
 */
public class BarCodeActivity extends Activity {

    /** Result code of a read code; the code is in the extra EXTRA_CONTENT. */
    public static final int RESULT_SCANNED = 200;

    /**
     * Key under which the returned code is stored; callers read it with getStringExtra.
     */
    public static final String EXTRA_CONTENT = "content";

    /**
     * Only the value 2 changes anything; any other value, or none, gives the default hint.
     */
    public static final String EXTRA_TYPE = "type";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 density-independent pixels converted to pixels; for example, 32 px on a screen of
        // density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        input = new EditText(this);
        // Framework ids let the views be found without this module's R class.
        input.setId(android.R.id.edit);
        input.setSingleLine(true);
        // A missing extra defaults to 1. The hint only changes the prompt, and the typed code is
        // returned the same way for either type.
        input.setHint(getIntent().getIntExtra(EXTRA_TYPE, 1) == 2 ? "请输入检查单条码" : "请输入检验单条码");
        root.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button okButton = new Button(this);
        okButton.setId(android.R.id.button1);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes a field of only spaces count as empty and keeps surrounding
                // spaces from reaching the caller.
                returnCode(input.getText().toString().trim());
            }
        });
        root.addView(okButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /** Answers the code read, or nothing while the field is empty. */
    void returnCode(String content) {
        // Empty input shows an error on the field and keeps the screen open without setting a
        // result.
        if (TextUtils.isEmpty(content)) {
            input.setError("请输入条码");
            return;
        }
        // 200 is a custom result code, distinct from RESULT_OK (-1), so callers must compare
        // against RESULT_SCANNED.
        setResult(RESULT_SCANNED, new Intent().putExtra(EXTRA_CONTENT, content));
        // finish closes the screen and delivers this result to the caller's onActivityResult.
        finish();
    }
}
