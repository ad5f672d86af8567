/*
 * Computes an energy figure from weight, height, age, a male/female choice and an activity level,
 * and shows it as text. The gender buttons form a pair that the activity's onClick keeps
 * exclusive, male by default, and three radio buttons supply the activity multiplier. initViews
 * looks up every view, hides the detail button and wires the clear and calculate listeners. The
 * calculate listener checks the inputs in the order weight, height, age, then applies one of two
 * linear formulas and multiplies the result by the activity factor.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

public class ToolChuangshang extends BaseActivity implements android.view.View.OnClickListener {
    EditText heightInput;
    EditText weightInput;

    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;
    /**
     * Assigned in onCreate before any listener is attached, and used for toasts and the detail
     * Intent.
     */
    Context context;
    Button maleButton;
    private Button femaleButton;
    RadioButton lowActivityRadio;
    RadioButton mediumActivityRadio;
    RadioButton highActivityRadio;
    EditText ageInput;
    /**
     * Looked up by R.id.result_view and only written to, either with "-" or with the formatted
     * result.
     */
    EditText resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_chuangshang);
        new HeaderView(this).setTitleRes(R.string.tools_chuangshang);
        context = this;
        initGenderButtons();
        initViews();
    }

    private void initGenderButtons() {
        maleButton = (Button) findViewById(R.id.male_button);
        femaleButton = (Button) findViewById(R.id.female_button);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        // Male starts selected, so the male formula applies until the female button is clicked.
        maleButton.setSelected(true);
    }

    @Override
    public void onClick(View v) {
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

    private void initViews() {
        heightInput = (EditText) findViewById(R.id.height_input);
        weightInput = (EditText) findViewById(R.id.weight_input);
        ageInput = (EditText) findViewById(R.id.age_input);
        resultView = (EditText) findViewById(R.id.result_view);
        clearButton = (Button) findViewById(R.id.clear);
        detailButton = (Button) findViewById(R.id.detail);
        // Hidden right after lookup and hidden again below, so only clear and calculate are
        // reachable in the shown layout state.
        detailButton.setVisibility(View.GONE);
        calculateButton = (Button) findViewById(R.id.calculate);
        lowActivityRadio = (RadioButton) findViewById(R.id.low_activity_radio);
        mediumActivityRadio = (RadioButton) findViewById(R.id.middle_activity_radio);
        highActivityRadio = (RadioButton) findViewById(R.id.height_activity_radio);

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                heightInput.setText(null);
                weightInput.setText(null);
                ageInput.setText(null);
                // Clearing restores the defaults, low activity and male, along with empty inputs.
                // The female button is deselected so only male appears chosen.
                femaleButton.setSelected(false);
                lowActivityRadio.setChecked(true);
                resultView.setText("-");
                maleButton.setSelected(true);
            }
        });
        detailButton.setVisibility(View.GONE);
        // With the button hidden, this listener runs only if the button is shown again, and it
        // would open ToolDetail with type 0.
        detailButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToolDetail.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            // Kept by the anonymous listener between clicks and overwritten by each successful
            // calculation before it is shown.
            private String result;

            @Override
            public void onClick(View v) {
                // The radios are checked in order and the last checked one wins. If none is
                // checked the factor stays 0.
                float activity = 0;
                if (lowActivityRadio.isChecked()) {
                    activity = 1.0f;
                }
                if (mediumActivityRadio.isChecked()) {
                    activity = 1.2f;
                }
                if (highActivityRadio.isChecked()) {
                    activity = 1.4f;
                }
                String height = StringUtil.getTextOrNull(heightInput);
                String weight = StringUtil.getTextOrNull(weightInput);
                String age = StringUtil.getTextOrNull(ageInput);
                // Validation order differs from read order: weight is reported first, then height,
                // then age, so only the first missing value gets a toast.
                if (weight == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_weight);
                } else if (height == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_height);
                } else if (age == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_age);
                } else {
                    // activity is a float, so 1.2f and 1.4f widen to doubles that differ slightly
                    // from 1.2 and 1.4 (1.2f is about 1.2000000477) before the product is
                    // formatted.
                    double heightDouble = Utils.safeParseDouble(height);
                    double weightDouble = Utils.safeParseDouble(weight);
                    double ageDouble = Utils.safeParseDouble(age);
                    // the activity factor multiplies the basal energy
                    if (maleButton.isSelected()) {
                        // Male example: weight 70, height 175, age 30 and low activity give 959 +
                        // 66 + 875 - 204 = 1696, times 1.0 equals 1696. With no radio checked the
                        // factor is 0, so every input yields 0.
                        result = Utils.formatTwoDecimals((weightDouble * 13.7 + 66.0 + 5.0 * heightDouble - 6.8 * ageDouble) * activity);
                    } else {
                        // Female example: weight 60, height 160, age 30 and medium activity give
                        // 576 + 655 + 288 - 141 = 1378, times 1.2 equals about 1653.6.
                        result = Utils.formatTwoDecimals((weightDouble * 9.6 + 655.0 + 1.8 * heightDouble - 4.7 * ageDouble) * activity);
                    }
                    resultView.setText(result);
                }

            }
        });
    }
}
