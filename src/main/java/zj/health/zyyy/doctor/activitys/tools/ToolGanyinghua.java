/*
 * Child-Pugh calculator. Bilirubin, albumin and INR come from text fields; ascites and
 * encephalopathy come from two groups of three radio buttons. Calculate requires all three texts,
 * then adds the five item scores. It shows the total and the class letter from grade. Reset clears
 * the texts, checks "none" in both groups and puts "-" in both results.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * @describe 肝硬化 Child-Pugh 分级
 *
 * Child-Pugh score of liver cirrhosis: 1 to 3 points each for total bilirubin, albumin, INR,
 * ascites and hepatic encephalopathy; 5-6 points class A, 7-9 class B, 10-15 class C.
 */
public class ToolGanyinghua extends BaseActivity {

    Context context;
    EditText bilirubinInput;
    EditText albuminInput;
    EditText inrInput;
    // ascites: none, mild, moderate to severe
    RadioButton ascitesNone;
    RadioButton ascitesMild;
    RadioButton ascitesSevere;
    // hepatic encephalopathy: none, grade 1-2, grade 3-4
    RadioButton encephalopathyNone;
    RadioButton encephalopathyMild;
    RadioButton encephalopathySevere;
    TextView scoreView;
    TextView gradeView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_ganyinghua);
        new HeaderView(this).setTitleRes(R.string.tools_ganyinghua_title);
        context = this;
        initViews();
    }

    private void initViews() {
        bilirubinInput = (EditText) findViewById(R.id.input_a);
        albuminInput = (EditText) findViewById(R.id.input_b);
        inrInput = (EditText) findViewById(R.id.input_c);
        ascitesNone = (RadioButton) findViewById(R.id.radio_1);
        ascitesMild = (RadioButton) findViewById(R.id.radio_2);
        ascitesSevere = (RadioButton) findViewById(R.id.radio_3);
        encephalopathyNone = (RadioButton) findViewById(R.id.radio_4);
        encephalopathyMild = (RadioButton) findViewById(R.id.radio_5);
        encephalopathySevere = (RadioButton) findViewById(R.id.radio_6);
        scoreView = (TextView) findViewById(R.id.result_field);
        gradeView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                bilirubinInput.setText(null);
                albuminInput.setText(null);
                inrInput.setText(null);
                // Checking the "none" button unchecks the other two only if the three share a
                // radio group in the layout. choicePoints scores "none" as any state where the two
                // other buttons are unchecked.
                ascitesNone.setChecked(true);
                encephalopathyNone.setChecked(true);
                scoreView.setText("-");
                gradeView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String bilirubin = StringUtil.getTextOrNull(bilirubinInput);
                String albumin = StringUtil.getTextOrNull(albuminInput);
                String inr = StringUtil.getTextOrNull(inrInput);
                if (bilirubin == null || albumin == null || inr == null) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                // Every item scores 1 to 3, so the total is always between 5 and 15. grade
                // therefore never sees a value below 5.
                int score = bilirubinPoints(Utils.safeParseDouble(bilirubin))
                        + albuminPoints(Utils.safeParseDouble(albumin))
                        + inrPoints(Utils.safeParseDouble(inr))
                        + choicePoints(ascitesMild, ascitesSevere)
                        + choicePoints(encephalopathyMild, encephalopathySevere);
                scoreView.setText(String.valueOf(score));
                gradeView.setText(getString(R.string.tools_ganyinghua_grade, grade(score)));
            }
        });
    }

    /** Total bilirubin in umol/L: below 34.2 (2 mg/dL) 1, up to 51.3 (3 mg/dL) 2, above 3. */
    static int bilirubinPoints(double umolPerL) {
        // The lower bound is strict and the upper bound inclusive. 34.2 itself scores 2, and 51.3
        // still scores 2.
        if (umolPerL < 34.2) {
            return 1;
        }
        return umolPerL <= 51.3 ? 2 : 3;
    }

    /** Albumin in g/L: above 35 1, 28 to 35 2, below 28 3. */
    static int albuminPoints(double gPerL) {
        // The bounds go the other way here, since low albumin is worse. Exactly 35 scores 2 and
        // exactly 28 scores 2.
        if (gPerL > 35) {
            return 1;
        }
        return gPerL >= 28 ? 2 : 3;
    }

    /** INR: below 1.7 1, 1.7 to 2.3 2, above 2.3 3. */
    static int inrPoints(double inr) {
        // Example: an INR of 1.7 scores 2, 2.3 scores 2, and 2.4 scores 3.
        if (inr < 1.7) {
            return 1;
        }
        return inr <= 2.3 ? 2 : 3;
    }

    /** None 1, the milder grade 2, the severer grade 3. */
    static int choicePoints(RadioButton mild, RadioButton severe) {
        // The severe button is checked first, so if both buttons were checked the item would score
        // 3. With neither checked it scores 1, so "none" is never read directly.
        if (severe.isChecked()) {
            return 3;
        }
        return mild.isChecked() ? 2 : 1;
    }

    /** Example: 5 or 6 points give A, 8 gives B, 10 gives C. */
    static String grade(int score) {
        // Totals never fall below 5, so "A" covers exactly 5 and 6.
        if (score <= 6) {
            return "A";
        }
        return score <= 9 ? "B" : "C";
    }
}
