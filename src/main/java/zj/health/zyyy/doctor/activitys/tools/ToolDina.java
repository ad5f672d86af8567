/*
 * Computes a figure from two numeric inputs and a male/female choice, using a factor chosen by the
 * integer "tpye" extra. onCreate looks up the three labels before initContent, which relabels them
 * for types 1 and 2 and sets the header title. The gender buttons are kept exclusive by onClick,
 * with male as the default. The calculate listener multiplies the second input by 142 minus the
 * first input and by a factor picked from gender and type. For any type other than 1 or 2 it shows
 * nothing.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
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

public class ToolDina extends BaseActivity implements android.view.View.OnClickListener {
    Context context;
    /**
     * Set from the "tpye" extra with default 0. It decides the labels, the title and which factor
     * the calculation uses.
     */
    int calcType;
    EditText weightInput;
    Button maleButton;
    private Button femaleButton;
    EditText ageInput;
    TextView resultView;
    private TextView labelFirst;
    private TextView labelSecond;
    private TextView labelThird;
    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_dina);
        context = this;
        labelFirst = (TextView) findViewById(R.id.label_first);
        labelSecond = (TextView) findViewById(R.id.label_second);
        labelThird = (TextView) findViewById(R.id.label_third);
        initGenderButtons();
        initViews();
        initContent();
    }

    public void initContent() {
        // The key is the literal string "tpye", so a launcher that stores the value under any
        // other key leaves calcType at 0.
        calcType = getIntent().getIntExtra("tpye", 0);
        switch (calcType) {
            case 1:
                new HeaderView(this).setTitleRes(R.string.tools_dixi_title);
                labelFirst.setText(R.string.tools_dina_age);
                labelSecond.setText(R.string.tools_dina_weight);
                labelThird.setText(R.string.tools_dina_age_hint);
                break;
            case 2:
                new HeaderView(this).setTitleRes(R.string.tools_shendu_title);
                labelFirst.setText(R.string.tools_dina_weight_target);
                labelSecond.setText(R.string.tools_shendu_label_second);
                labelThird.setText(R.string.tools_shendu_label_third);
                break;
            // Type 0 and any unknown value keep the layout's own label text and only set the
            // default title.
            default:
                new HeaderView(this).setTitleRes(R.string.tools_dina_title);
                break;
        }
    }

    private void initGenderButtons() {
        maleButton = (Button) findViewById(R.id.male_button);
        femaleButton = (Button) findViewById(R.id.female_button);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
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
        // The first input is stored as ageInput and the second as weightInput whatever their
        // labels say. The calculation subtracts the first from 142 and multiplies by the second.
        ageInput = (EditText) findViewById(R.id.input_first);
        weightInput = (EditText) findViewById(R.id.input_second);
        resultView = (TextView) findViewById(R.id.bmi_result);
        clearButton = (Button) findViewById(R.id.clear);
        detailButton = (Button) findViewById(R.id.detail);
        calculateButton = (Button) findViewById(R.id.calculate);

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ageInput.setText(null);
                weightInput.setText(null);
                // Clearing also restores male as the selected gender, while calcType and the
                // labels stay as they were set.
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                resultView.setText("-");
            }
        });
        // Hidden, so the listener below runs only if the button is shown again, and it would open
        // ToolDetail with type 1.
        detailButton.setVisibility(View.GONE);
        detailButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToolDetail.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String age = StringUtil.getTextOrNull(ageInput);
                String weight = StringUtil.getTextOrNull(weightInput);
                // A missing value in either field produces one combined toast rather than a
                // message for each field.
                if (age == null || weight == null) {
                    Toaster.showToast(context,
                            R.string.tools_dina_input_people_info);
                } else {
                    double ageDouble = Utils.safeParseDouble(age);
                    double weightDouble = Utils.safeParseDouble(weight);

                    // Example with first input 42 and second input 60: 142 - 42 = 100, so male
                    // gives 60 * 100 * 0.035 = 210 for type 1 and 23328 for type 2, and female
                    // gives 180 and 19866. A first input above 142 makes the result negative.
                    if (maleButton.isSelected()) {
                        // Neither switch has a default, so for calcType 0 or any other value
                        // resultView keeps its previous text.
                        switch (calcType) {
                            case 1:
                                resultView.setText(Utils
                                        .formatTwoDecimals(weightDouble
                                                * (142 - ageDouble) * 0.035));
                                break;
                            case 2:
                                resultView.setText(Utils
                                        .formatTwoDecimals(weightDouble
                                                * (142 - ageDouble) * 3.888));
                                break;
                        }
                    } else {
                        switch (calcType) {
                            case 1:
                                resultView.setText(Utils
                                        .formatTwoDecimals(weightDouble
                                                * (142 - ageDouble) * 0.03));
                                break;
                            case 2:
                                resultView.setText(Utils
                                        .formatTwoDecimals(weightDouble
                                                * (142 - ageDouble) * 3.311));
                                break;
                        }
                    }
                }

            }
        });
    }
}
