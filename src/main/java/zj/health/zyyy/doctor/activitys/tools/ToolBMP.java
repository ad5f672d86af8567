/*
 * Computes a body mass index from a weight and a height typed into two fields and shows it in a
 * third field. onCreate inflates the layout, sets the header title and then calls initViews, which
 * looks up the views and attaches three click listeners. Clear empties both inputs and shows "-".
 * Detail opens ToolDetail with type 0. Calculate checks, parses and formats the result. The
 * listeners read the shared view fields and context only when a button is clicked, so initViews
 * must run after setContentView.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

public class ToolBMP extends BaseActivity {

    EditText weightInput;
    EditText heightInput;
    EditText bmiResult;

    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_bmp);
        new HeaderView(this).setTitleRes(R.string.tools_bmi_title);
        initViews();
    }

    /**
     * Assigned to this activity in initViews and read by the listeners to show toasts and to build
     * the detail Intent.
     */
    Context context;

    private void initViews() {
        context = this;
        weightInput = (EditText) findViewById(R.id.weight_input);
        heightInput = (EditText) findViewById(R.id.height_input);
        bmiResult = (EditText) findViewById(R.id.bmi_result);
        clearButton = (Button) findViewById(R.id.clear);
        detailButton = (Button) findViewById(R.id.detail);
        calculateButton = (Button) findViewById(R.id.calculate);

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                weightInput.setText(null);
                heightInput.setText(null);
                bmiResult.setText("-");
            }
        });
        detailButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ToolDetail.class);
                // Type 0 makes ToolDetail show the BMI detail text and its title.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                String weight = StringUtil.getTextOrNull(weightInput);
                String height = StringUtil.getTextOrNull(heightInput);
                // Weight is checked before height, so when both fields are empty only the weight
                // toast appears.
                if (weight == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_weight);
                } else if (height == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_height);
                } else {
                    double heightDouble = Utils.safeParseDouble(height);
                    double weightDouble = Utils.safeParseDouble(weight);
                    // Example: weight 70 and height 175 give 70 * 10000 / 30625 ≈ 22.857 before
                    // formatting. A height of 0 divides by zero in double arithmetic, which gives
                    // Infinity for a positive weight or NaN for a zero weight rather than an
                    // exception.
                    double result = weightDouble * 10000.0
                            / (heightDouble * heightDouble);
                    bmiResult.setText(Utils.formatTwoDecimals(result));
                }

            }
        });
    }
}
