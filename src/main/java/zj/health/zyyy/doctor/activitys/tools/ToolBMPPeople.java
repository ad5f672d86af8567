/*
 * Computes a value from weight, height and a male/female choice with one of two linear formulas,
 * and shows it followed by a unit whose trailing "2" is superscripted. The two gender buttons act
 * as a pair: onClick keeps one of them selected, male by default, and the calculate listener reads
 * maleButton.isSelected() to pick the coefficients. initViews wires the clear, detail and
 * calculate listeners, and detail opens ToolDetail with type 1. context is assigned after the
 * listeners are registered, which works because it is only read when a button is clicked.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.SuperscriptSpan;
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
 * The activity itself handles clicks on the two gender buttons, while clear, detail and calculate
 * get anonymous listeners.
 */
public class ToolBMPPeople extends BaseActivity implements android.view.View.OnClickListener {
    EditText weightInput;
    EditText heightInput;
    TextView resultView;

    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;
    Button maleButton;
    private Button femaleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_bmp_people);
        new HeaderView(this).setTitleRes(R.string.tools_bmp_people_title);
        initGenderButtons();
        initViews();
        context = this;
    }

    private void initGenderButtons() {
        maleButton = (Button) findViewById(R.id.male_button);
        femaleButton = (Button) findViewById(R.id.female_button);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        // Male starts selected, so a calculation done before any gender click uses the male
        // coefficients.
        maleButton.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id matches no case and leaves the selection unchanged.
        switch (v.getId()) {
            case R.id.male_button:
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                break;
            case R.id.female_button:
                maleButton.setSelected(false);
                femaleButton.setSelected(true);
                break;
        }
    }

    Context context;

    private void initViews() {
        weightInput = (EditText) findViewById(R.id.weight_input);
        heightInput = (EditText) findViewById(R.id.height_input);
        resultView = (TextView) findViewById(R.id.bmi_result);
        clearButton = (Button) findViewById(R.id.clear);
        detailButton = (Button) findViewById(R.id.detail);
        calculateButton = (Button) findViewById(R.id.calculate);

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                weightInput.setText(null);
                heightInput.setText(null);
                // Clearing leaves the gender selection as it was and only resets the inputs and
                // the result.
                resultView.setText("-");
            }
        });
        detailButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ToolDetail.class);
                // Type 1 makes ToolDetail show its second detail text and title.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                String weight = StringUtil.getTextOrNull(weightInput);
                String height = StringUtil.getTextOrNull(heightInput);
                if (weight == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_weight);
                } else if (height == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_height);
                } else {
                    double heightDouble = Utils.safeParseDouble(height);
                    double weightDouble = Utils.safeParseDouble(weight);
                    String result;
                    // Male example: weight 60 and height 170 give 0.762 + 1.0319 - 0.0698 = 1.7241
                    // before formatting. Female with the same inputs gives 0.756 + 0.9962 - 0.0461
                    // = 1.7061.
                    if (maleButton.isSelected()) {
                        result = (Utils.formatTwoDecimals(weightDouble * 0.0127
                                + heightDouble * 0.00607 - 0.0698));
                    } else {
                        result = (Utils.formatTwoDecimals(weightDouble * 0.0126
                                + heightDouble * 0.00586 - 0.0461));
                    }
                    result += " m2";
                    // superscript the "2" after the unit
                    resultText = new SpannableString(result);
                    // indexOf finds the first "m", which is the unit's as long as the formatted
                    // number contains none. The span then runs from the character after it to the
                    // end and so covers only the "2".
                    resultText.setSpan(new SuperscriptSpan(),
                            result.indexOf("m") + 1, result.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    resultView.setText(resultText);
                }

            }
        });
    }

    /**
     * Holds the last styled result. It is replaced on each successful calculation and only handed
     * to resultView.setText.
     */
    SpannableString resultText;
}
