/*
 * Scales an adult drug dose down to a child's dose, both by weight and by body surface area, and
 * shows both doses and the surface area used. initViews binds two inputs and three result fields
 * and attaches the reset and calculate handlers. The calculate handler validates both inputs and
 * derives the surface area once. That area feeds both the surface-area dose and its own result
 * field.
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
 * @describe 小儿剂量
 *
 * Child dose from the adult dose, two ways: by body weight, adult dose * weight (kg) / 70; and by
 * body surface area, adult dose * BSA (m2) / 1.73, with the child's BSA from the weight:
 * 0.035 * weight + 0.1 up to 30 kg, 1.05 + (weight - 30) * 0.02 above.
 */
public class ToolXiaoer extends BaseActivity {

    Context context;
    EditText adultDoseInput;
    EditText weightInput;
    TextView weightDoseView;
    TextView surfaceDoseView;
    /**
     * Shows the surface area that the surface-area dose was computed from.
     */
    TextView surfaceView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_xiaoer);
        new HeaderView(this).setTitleRes(R.string.tools_xiaoer_title);
        context = this;
        initViews();
    }

    private void initViews() {
        adultDoseInput = (EditText) findViewById(R.id.input_a);
        weightInput = (EditText) findViewById(R.id.input_b);
        weightDoseView = (TextView) findViewById(R.id.result_field);
        surfaceDoseView = (TextView) findViewById(R.id.result_field1);
        surfaceView = (TextView) findViewById(R.id.result_field2);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                adultDoseInput.setText(null);
                weightInput.setText(null);
                weightDoseView.setText("-");
                surfaceDoseView.setText("-");
                surfaceView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String adultDose = StringUtil.getTextOrNull(adultDoseInput);
                String weight = StringUtil.getTextOrNull(weightInput);
                // Both fields must hold text. If either is missing, the please-input toast appears
                // and earlier results stay on screen.
                if (adultDose == null || weight == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double dose = Utils.safeParseDouble(adultDose);
                double weightKg = Utils.safeParseDouble(weight);
                // Zero is rejected as well as negatives, so the weight ratio and the surface area
                // below always work on positive numbers.
                if (dose <= 0 || weightKg <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // The weight picks the branch: 30 kg or less uses the 0.035 rule, and anything
                // above uses the 0.02-per-kg rule. Example: 40 kg gives 1.05 + 10 * 0.02 = 1.25
                // m2, so a 500 mg adult dose becomes 361.27 mg by surface area.
                double surface = weightKg <= 30 ? 0.035 * weightKg + 0.1 : 1.05 + (weightKg - 30) * 0.02;
                // Example: adult dose 500 mg, 20 kg: 142.86 mg by weight; BSA 0.80 m2 gives
                // 231.21 mg by surface area.
                weightDoseView.setText(Utils.formatTwoDecimals(dose * weightKg / 70));
                // The child's weight is divided by 70 kg and the child's area by 1.73 m2, so both
                // results are in the unit of the adult dose.
                surfaceDoseView.setText(Utils.formatTwoDecimals(dose * surface / 1.73));
                surfaceView.setText(Utils.formatTwoDecimals(surface));
            }
        });
    }
}
