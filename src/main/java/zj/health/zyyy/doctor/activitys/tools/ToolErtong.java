/*
 * Computes a daily amount from a weight in three tiers and shows it together with an hourly figure
 * derived from it. initViews looks up the views, hides the detail button and wires the clear and
 * calculate listeners. Clear empties the weight field and puts "-" in both result fields.
 * Calculate rejects a missing weight, and any weight below 3.5, with a toast before it computes
 * anything.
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

public class ToolErtong extends BaseActivity {
    EditText weightInput;
    EditText hourlyDoseView;
    EditText dailyDoseView;

    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_ertong);
        new HeaderView(this).setTitleRes(R.string.tools_ertong_title);
        initViews();
    }

    Context context;

    private void initViews() {
        context = this;
        weightInput = (EditText) findViewById(R.id.input_first);
        // Shows the hourly figure, looked up by R.id.result_view, while daily_dose_view holds the
        // daily total.
        hourlyDoseView = (EditText) findViewById(R.id.result_view);
        dailyDoseView = (EditText) findViewById(R.id.daily_dose_view);
        clearButton = (Button) findViewById(R.id.clear);
        calculateButton = (Button) findViewById(R.id.calculate);
        detailButton = (Button) findViewById(R.id.detail);

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                weightInput.setText(null);
                hourlyDoseView.setText("-");
                dailyDoseView.setText("-");
            }
        });
        detailButton.setVisibility(View.GONE);
        // The button is hidden just above, so this listener runs only if it is shown again, and it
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

            @Override
            public void onClick(View v) {

                String weight = StringUtil.getTextOrNull(weightInput);
                if (weight == null) {
                    Toaster.showToast(context,
                            R.string.generic_please_input_weight);
                } else {
                    double weightDouble = Utils.safeParseDouble(weight);
                    // A weight under 3.5 stops here, so both result fields keep their previous
                    // text.
                    if (weightDouble < 3.5) {
                        Toaster.showToast(context,
                                R.string.tools_ertong_hint_input);
                    } else {
                        double result = 0;
                        // Tiers: 100 per unit up to 10, then 1000 plus 50 per unit above 10 up to
                        // 20, then 1500 plus 20 per unit above 20. The tiers meet at 10 (1000) and
                        // at 20 (1500). Example: 15 gives 50 * 5 + 1000 = 1250, and 25 gives 20 *
                        // 5 + 1500 = 1600.
                        if (weightDouble <= 10) {
                            result = weightDouble * 100;
                        } else if (weightDouble > 10 && weightDouble <= 20) {
                            result = 50 * (weightDouble - 10) + 1000;
                        } else if (weightDouble > 20) {
                            result = 20 * (weightDouble - 20) + 1500;
                        }
                        // The daily total is divided by 24 and rounded up with Math.ceil.
                        // Concatenating the resulting double gives text with a ".0", for example
                        // "53.0" for 1250 / 24 ≈ 52.08.
                        hourlyDoseView.setText((Math.ceil(result / 24) + ""));
                        dailyDoseView.setText(Utils.formatTwoDecimals(result));
                    }
                }

            }
        });
    }
}
