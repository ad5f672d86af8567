/*
 * Fetal weight estimator. Calculate reads fundal height and abdominal circumference and checks
 * that both are filled in and both are positive, with a toast on failure. It then shows height
 * times circumference plus 200 with two decimals. Reset empties both inputs and puts "-" in the
 * result.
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
 * @describe 宫高腹围估算胎儿体重
 *
 * Estimated fetal weight from the abdominal measures of the mother: fundal height (cm) times
 * abdominal circumference (cm) plus 200, in grams.
 */
public class ToolFuBu extends BaseActivity {

    Context context;
    EditText fundalHeightInput;
    EditText abdominalInput;
    TextView resultView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_fubu);
        new HeaderView(this).setTitleRes(R.string.tools_fubu_title);
        context = this;
        initViews();
    }

    private void initViews() {
        fundalHeightInput = (EditText) findViewById(R.id.input_a);
        abdominalInput = (EditText) findViewById(R.id.input_b);
        resultView = (TextView) findViewById(R.id.result_field);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fundalHeightInput.setText(null);
                abdominalInput.setText(null);
                resultView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both texts are read before either is checked, and one shared message covers
                // whichever is missing.
                String fundalHeight = StringUtil.getTextOrNull(fundalHeightInput);
                String abdominal = StringUtil.getTextOrNull(abdominalInput);
                if (fundalHeight == null || abdominal == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double height = Utils.safeParseDouble(fundalHeight);
                double circumference = Utils.safeParseDouble(abdominal);
                // A text that parses to zero or less, such as "0", is turned away. Otherwise the
                // result would be only the 200 g constant or less.
                if (height <= 0 || circumference <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // Example: 33 cm and 95 cm give 33 * 95 + 200 = 3335 g.
                resultView.setText(Utils.formatTwoDecimals(height * circumference + 200));
            }
        });
    }
}
