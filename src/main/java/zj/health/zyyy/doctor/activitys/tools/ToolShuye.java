/*
 * Infusion calculator. Calculate reads the volume, the drop factor and the time in hours. It
 * requires all three and requires each to be positive. It shows the drip rate in drops per minute,
 * rounded to a whole number, and the flow in ml/h with two decimals. Reset clears the volume and
 * time, puts 20 back in the drop factor and puts "-" in both results.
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
 * @describe 输液计算
 *
 * Drip rate of an infusion: drops per minute = volume (ml) * drop factor (drops/ml) / time (min),
 * with the time entered in hours; also the rate in ml per hour.
 */
public class ToolShuye extends BaseActivity {

    Context context;
    EditText volumeInput;
    EditText dropFactorInput;
    EditText hoursInput;
    TextView dropRateView;
    TextView hourlyRateView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_shuye);
        new HeaderView(this).setTitleRes(R.string.tools_shuye_title);
        context = this;
        initViews();
    }

    private void initViews() {
        volumeInput = (EditText) findViewById(R.id.input_a);
        dropFactorInput = (EditText) findViewById(R.id.input_b);
        hoursInput = (EditText) findViewById(R.id.input_c);
        dropRateView = (TextView) findViewById(R.id.result_field);
        hourlyRateView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                volumeInput.setText(null);
                // The common giving set delivers 20 drops per ml.
                dropFactorInput.setText("20");
                hoursInput.setText(null);
                dropRateView.setText("-");
                hourlyRateView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String volume = StringUtil.getTextOrNull(volumeInput);
                String dropFactor = StringUtil.getTextOrNull(dropFactorInput);
                String hours = StringUtil.getTextOrNull(hoursInput);
                // The drop factor is checked like the others. If it has been cleared by hand, the
                // whole calculation stops with the same message.
                if (volume == null || dropFactor == null || hours == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double volumeMl = Utils.safeParseDouble(volume);
                double factor = Utils.safeParseDouble(dropFactor);
                double time = Utils.safeParseDouble(hours);
                // Checking that all three values are positive also keeps time away from zero, the
                // divisor of both results.
                if (volumeMl <= 0 || factor <= 0 || time <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // Example: 500 ml at 20 drops/ml over 4 h: 500 * 20 / 240 = 41.67, shown as 42
                // drops/min, and 125 ml/h.
                dropRateView.setText(String.valueOf(Math.round(volumeMl * factor / (time * 60))));
                // The hourly flow does not depend on the drop factor. Example: 500 ml over 4 h is
                // 125 ml/h at any factor.
                hourlyRateView.setText(Utils.formatTwoDecimals(volumeMl / time));
            }
        });
    }
}
