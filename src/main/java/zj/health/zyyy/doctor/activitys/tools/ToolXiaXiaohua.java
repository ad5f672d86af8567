/*
 * Computes the Oakland lower gastrointestinal bleeding score from four typed numbers, two check
 * boxes and a male/female toggle, then shows the total with discharge advice. onCreate wires the
 * toggle first, using the activity itself as its click listener, and then initViews attaches the
 * reset and calculate handlers. The toggle's state lives in the two buttons' selected flags:
 * onClick keeps them mutually exclusive and the calculate handler reads them directly. Each
 * numeric input is turned into points by its own static banding method. The handler adds those
 * points to one point per ticked box and one point for male.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * @describe 下消化道出血评分
 *
 * Oakland score of acute lower gastrointestinal bleeding (0-35 points) from age, sex, an earlier
 * admission for lower GI bleeding, blood on digital rectal examination, heart rate, systolic blood
 * pressure and haemoglobin. A score of 8 or less means a patient likely to be safely discharged.
 */
public class ToolXiaXiaohua extends BaseActivity implements View.OnClickListener {

    /** Highest score at which discharge is considered safe. */
    static final int SAFE_DISCHARGE_MAX = 8;

    /**
     * Used by the toasts raised inside the anonymous listeners, where this would be the listener
     * instead.
     */
    Context context;
    /**
     * The two gender buttons form a toggle: after initGenderButtons, onClick or reset exactly one
     * is selected. Only maleButton's flag is read when scoring.
     */
    Button maleButton;
    private Button femaleButton;
    EditText ageInput;
    EditText heartRateInput;
    EditText systolicInput;
    EditText haemoglobinInput;
    CheckBox previousAdmissionCheck;
    CheckBox rectalBloodCheck;
    TextView scoreView;
    TextView adviceView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_xiaxiaohua);
        new HeaderView(this).setTitleRes(R.string.tools_xiaxiaohua_title);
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
        // Without this line neither button would be selected, and the score would count the
        // patient as female until a button is tapped.
        maleButton.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Only the two gender buttons use this activity as their listener. Any other id matches no
        // case and changes nothing.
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
        heartRateInput = (EditText) findViewById(R.id.input_b);
        systolicInput = (EditText) findViewById(R.id.input_c);
        haemoglobinInput = (EditText) findViewById(R.id.input_d);
        previousAdmissionCheck = (CheckBox) findViewById(R.id.check);
        rectalBloodCheck = (CheckBox) findViewById(R.id.check_2);
        scoreView = (TextView) findViewById(R.id.result_field);
        adviceView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ageInput.setText(null);
                heartRateInput.setText(null);
                systolicInput.setText(null);
                haemoglobinInput.setText(null);
                previousAdmissionCheck.setChecked(false);
                rectalBloodCheck.setChecked(false);
                // Reset returns to the same male default as initGenderButtons, so the next score
                // adds the male point until female is chosen again.
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                scoreView.setText("-");
                adviceView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String age = StringUtil.getTextOrNull(ageInput);
                String heartRate = StringUtil.getTextOrNull(heartRateInput);
                String systolic = StringUtil.getTextOrNull(systolicInput);
                String haemoglobin = StringUtil.getTextOrNull(haemoglobinInput);
                // All four numbers are required. The check boxes and the gender toggle always hold
                // a value, so they need no test here.
                if (age == null || heartRate == null || systolic == null || haemoglobin == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                // Example: a woman of 72 with both boxes ticked, heart rate 112, pressure 135 and
                // haemoglobin 125 scores 2 + 0 + 1 + 1 + 3 + 2 + 8 = 17.
                int score = agePoints(Utils.safeParseDouble(age))
                        + (maleButton.isSelected() ? 1 : 0)
                        + (previousAdmissionCheck.isChecked() ? 1 : 0)
                        + (rectalBloodCheck.isChecked() ? 1 : 0)
                        + heartRatePoints(Utils.safeParseDouble(heartRate))
                        + systolicPoints(Utils.safeParseDouble(systolic))
                        + haemoglobinPoints(Utils.safeParseDouble(haemoglobin));
                scoreView.setText(String.valueOf(score));
                // The cut-off is inclusive: a score of 8 shows the low-risk text and 9 shows the
                // high-risk one. setText with a resource id displays the string itself.
                adviceView.setText(score <= SAFE_DISCHARGE_MAX ? R.string.tools_xiaxiaohua_low
                        : R.string.tools_xiaxiaohua_high);
            }
        });
    }

    /** Age in years: below 40 0, 40-69 1, 70 and over 2. */
    static int agePoints(double years) {
        // A boundary value belongs to the upper band: 40.0 already gives 1 and 70.0 gives 2, while
        // 39.9 still gives 0.
        if (years < 40) {
            return 0;
        }
        return years < 70 ? 1 : 2;
    }

    /** Heart rate per minute: below 70 0, 70-89 1, 90-109 2, 110 and over 3. */
    static int heartRatePoints(double rate) {
        // All comparisons are strict less-than, so 70, 90 and 110 each fall into the higher band.
        if (rate < 70) {
            return 0;
        } else if (rate < 90) {
            return 1;
        }
        return rate < 110 ? 2 : 3;
    }

    /**
     * Systolic pressure in mmHg: below 90 5, 90-119 4, 120-129 3, 130-159 2, 160 and over 0.
     */
    static int systolicPoints(double mmHg) {
        // Points fall as pressure rises, the opposite of the other bands: 119.9 gives 4, 120 gives
        // 3, 159.9 gives 2 and 160 gives 0.
        if (mmHg < 90) {
            return 5;
        } else if (mmHg < 120) {
            return 4;
        } else if (mmHg < 130) {
            return 3;
        }
        return mmHg < 160 ? 2 : 0;
    }

    /**
     * Haemoglobin in g/L: below 70 22, 70-89 17, 90-109 13, 110-129 8, 130-159 4, 160 and over 0.
     * Example: a man of 55 with heart rate 95, pressure 115 and haemoglobin 100 scores
     * 1 + 1 + 2 + 4 + 13 = 21.
     */
    static int haemoglobinPoints(double gPerL) {
        // This is the heaviest item, giving up to 22 of the 35 possible points (2 + 1 + 1 + 1 + 3
        // + 5 + 22). A value of 69 g/L alone therefore passes the cut-off of 8.
        if (gPerL < 70) {
            return 22;
        } else if (gPerL < 90) {
            return 17;
        } else if (gPerL < 110) {
            return 13;
        } else if (gPerL < 130) {
            return 8;
        }
        return gPerL < 160 ? 4 : 0;
    }
}
