/*
 * Basal energy calculator for children. The two sex buttons act as one choice, held in their
 * selected state. The calculate button reads the age and weight texts and stops with a toast at
 * the first missing or out-of-range value. It then passes the sex, age and weight to basalEnergy
 * and shows the result with two decimals. Reset clears the inputs, puts "-" in the result and
 * returns to male.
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
 * @describe 儿童基础能耗
 *
 * Basal metabolic rate of a child (kcal/day) from sex, age and weight (kg), by the FAO/WHO/UNU
 * (1985) equations for the age bands 0-3, 3-10 and 10-18 years.
 */
public class ToolErtongjichu extends BaseActivity implements View.OnClickListener {

    Context context;
    Button maleButton;
    private Button femaleButton;
    EditText ageInput;
    EditText weightInput;
    TextView resultView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_ertongjichu);
        new HeaderView(this).setTitleRes(R.string.tools_ertongjichu_title);
        context = this;
        initGenderButtons();
        initViews();
    }

    /**
     * Male starts selected.
     */
    private void initGenderButtons() {
        maleButton = (Button) findViewById(R.id.male_button);
        femaleButton = (Button) findViewById(R.id.female_button);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        // Male is the start state, and reset returns to it. The calculation only asks whether the
        // male button is selected, so exactly one of the two must stay selected.
        maleButton.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Each branch selects one button and clears the other, so the pair never ends up both
        // selected or both clear.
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
        ageInput = (EditText) findViewById(R.id.input_a);
        weightInput = (EditText) findViewById(R.id.input_b);
        resultView = (TextView) findViewById(R.id.result_field);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ageInput.setText(null);
                weightInput.setText(null);
                resultView.setText("-");
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String age = StringUtil.getTextOrNull(ageInput);
                String weight = StringUtil.getTextOrNull(weightInput);
                // Missing texts are checked before any parsing, so an empty field gets its own
                // message instead of a range error.
                if (age == null) {
                    Toaster.showToast(context, R.string.generic_please_input_age);
                    return;
                }
                if (weight == null) {
                    Toaster.showToast(context, R.string.generic_please_input_weight);
                    return;
                }
                double years = Utils.safeParseDouble(age);
                double kg = Utils.safeParseDouble(weight);
                // The accepted range, 0 up to but not including 18, covers exactly the three bands
                // of basalEnergy. An age of 18 or more, or a negative one, never reaches the
                // formula.
                if (years < 0 || years >= 18) {
                    Toaster.showToast(context, R.string.tools_ertongjichu_age_error);
                    return;
                }
                if (kg <= 0) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                    return;
                }
                // Only the male button's state is passed, so a cleared male button means female.
                resultView.setText(Utils.formatTwoDecimals(basalEnergy(maleButton.isSelected(), years, kg)));
            }
        });
    }

    /**
     * FAO/WHO/UNU 1985, kcal/day. Example: a boy of 5 years and 18 kg, 22.7 * 18 + 495 = 903.6.
     */
    static double basalEnergy(boolean male, double years, double kg) {
        // Each band runs up to but not including its upper bound. An age of exactly 3 uses the
        // 3-10 line and exactly 10 uses the last line. Example: a girl of 2 years and 12 kg gives
        // 61.0 * 12 - 51 = 681.
        if (male) {
            if (years < 3) {
                return 60.9 * kg - 54;
            } else if (years < 10) {
                return 22.7 * kg + 495;
            }
            return 17.5 * kg + 651;
        }
        if (years < 3) {
            return 61.0 * kg - 51;
        } else if (years < 10) {
            return 22.5 * kg + 499;
        }
        return 12.2 * kg + 746;
    }
}
