/*
 * Computes cardiac output and cardiac index from heart rate, stroke volume, height and weight.
 * initViews binds four inputs and two result fields and attaches two handlers. The reset handler
 * blanks everything. The calculate handler requires all four values, rejects any that is not
 * positive, and shows both results to two decimals. The output is computed first and then reused
 * for the index, which divides it by a surface area derived from height and weight.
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
 * @describe 心功能
 *
 * Cardiac output and cardiac index: CO (L/min) = heart rate (beats/min) * stroke volume (ml) /
 * 1000; CI (L/min/m2) = CO / body surface area, the surface area by Mosteller,
 * sqrt(height (cm) * weight (kg) / 3600).
 */
public class ToolXinFan extends BaseActivity {

    Context context;
    EditText heartRateInput;
    EditText strokeVolumeInput;
    EditText heightInput;
    EditText weightInput;
    TextView outputView;
    TextView indexView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_xinfan);
        new HeaderView(this).setTitleRes(R.string.tools_xinfan_title);
        context = this;
        initViews();
    }

    private void initViews() {
        heartRateInput = (EditText) findViewById(R.id.input_a);
        strokeVolumeInput = (EditText) findViewById(R.id.input_b);
        heightInput = (EditText) findViewById(R.id.input_c);
        weightInput = (EditText) findViewById(R.id.input_d);
        outputView = (TextView) findViewById(R.id.result_field);
        indexView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                heartRateInput.setText(null);
                strokeVolumeInput.setText(null);
                heightInput.setText(null);
                weightInput.setText(null);
                outputView.setText("-");
                indexView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String heartRate = StringUtil.getTextOrNull(heartRateInput);
                String strokeVolume = StringUtil.getTextOrNull(strokeVolumeInput);
                String height = StringUtil.getTextOrNull(heightInput);
                String weight = StringUtil.getTextOrNull(weightInput);
                // Every input is needed: the output uses rate and volume, and the index also needs
                // height and weight for the surface area.
                if (heartRate == null || strokeVolume == null || height == null || weight == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double rate = Utils.safeParseDouble(heartRate);
                double volume = Utils.safeParseDouble(strokeVolume);
                double cm = Utils.safeParseDouble(height);
                double kg = Utils.safeParseDouble(weight);
                // Requiring positive values keeps the square root's argument positive and the
                // divisor of the index non-zero.
                if (rate <= 0 || volume <= 0 || cm <= 0 || kg <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // Example: 75 beats/min, 70 ml, 170 cm, 65 kg: CO 5.25 L/min, BSA 1.75 m2,
                // CI 3.00 L/min/m2.
                double output = rate * volume / 1000;
                // The 3600 divisor fits height in centimetres and weight in kilograms.
                double surface = Math.sqrt(cm * kg / 3600);
                outputView.setText(Utils.formatTwoDecimals(output));
                // The unrounded output is divided by the unrounded area, so rounding happens only
                // once, at display.
                indexView.setText(Utils.formatTwoDecimals(output / surface));
            }
        });
    }
}
