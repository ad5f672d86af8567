/*
 * Turns an HbA1c percentage typed by the user into estimated average glucose in two units.
 * onCreate sets the layout and title and then calls initViews, which finds the widgets and
 * attaches two click handlers. The reset handler clears the input and puts "-" back in both result
 * fields. The calculate handler reads the input, checks it and converts it. Both handlers use the
 * view fields set in initViews, so initViews must run after setContentView.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * @describe 糖化血红蛋白
 *
 * Estimated average glucose (eAG) from glycated haemoglobin HbA1c (%), by the ADAG regression:
 * eAG (mg/dL) = 28.7 * HbA1c - 46.7, eAG (mmol/L) = 1.59 * HbA1c - 2.59.
 */
public class ToolTanghua extends BaseActivity {

    /**
     * Used by the toasts inside the anonymous click handlers, where this would refer to the
     * listener.
     */
    Context context;
    EditText hba1cInput;
    TextView mmolView;
    TextView mgView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_tanghua);
        new HeaderView(this).setTitleRes(R.string.tools_tanghua_title);
        context = this;
        initViews();
    }

    private void initViews() {
        hba1cInput = (EditText) findViewById(R.id.input_a);
        mmolView = (TextView) findViewById(R.id.result_field);
        mgView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                hba1cInput.setText(null);
                mmolView.setText("-");
                mgView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null here means the field has no usable text, so the user is asked to fill it
                // in before anything is parsed.
                String hba1c = StringUtil.getTextOrNull(hba1cInput);
                if (hba1c == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double value = Utils.safeParseDouble(hba1c);
                // Only positive percentages reach the formulas. Zero or a negative value shows the
                // invalid-input toast and returns early, so the previous results stay on screen.
                if (value <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // Example: HbA1c 7% gives 8.54 mmol/L and 154.20 mg/dL.
                mmolView.setText(Utils.formatTwoDecimals(1.59 * value - 2.59));
                // Example: 6% gives 125.50 mg/dL here and 6.95 mmol/L on the line above.
                mgView.setText(Utils.formatTwoDecimals(28.7 * value - 46.7));
            }
        });
    }
}
