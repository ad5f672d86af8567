/*
 * Computes a value in mL/min from three numeric inputs and a two-way sex toggle, then writes it
 * into an output field. onCreate binds the inputs and buttons, then the sex toggles. The calculate
 * listener reads the toggle state only when it is clicked, so that order does not matter. Reset
 * clears the three inputs and shows "-" in the output, and the detail button opens ToolDetail with
 * type 4.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

public class ToolXuJiNongDu extends BaseActivity implements View.OnClickListener {

	Context context;
	EditText firstInput, secondInput, thirdInput, resultView;
	private Button resetButton, calculateButton, detailButton;
	Button maleButton;
	private Button femaleButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xujinongdhu);
		new HeaderView(this).setTitleRes(R.string.xujiNongDu);
		context = this;
		bindViews();
		bindToggleButtons();
	}

	private void bindViews() {
		firstInput = ((EditText) findViewById(R.id.tool_input_1));
		secondInput = ((EditText) findViewById(R.id.tool_input_2));
		resultView = ((EditText) findViewById(R.id.tool_output));
		thirdInput = ((EditText) findViewById(R.id.tool_input_3));
		resetButton = ((Button) findViewById(R.id.tool_reset));
		detailButton = ((Button) findViewById(R.id.tool_detail));
		calculateButton = ((Button) findViewById(R.id.tool_calc));
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				firstInput.setText(null);
				secondInput.setText(null);
				thirdInput.setText(null);
				resultView.setText("-");
			}
		});
		detailButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 4);
				startActivity(intent);
			}
		});
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String input1 = StringUtil
						.getTextOrNull((TextView) firstInput);
				String input2 = StringUtil
						.getTextOrNull((TextView) secondInput);
				String input3 = StringUtil
						.getTextOrNull((TextView) thirdInput);
				// Each missing field stops the calculation with its own toast, and the first check
				// that fails decides which toast is shown.
				if (input1 == null) {
					Toaster.showToast(context, R.string.body_weight_null);
					return;
				}
				double et = Utils.safeParseDouble(input2);
				// Ages of 140 or more are rejected because they would make (140 - et) zero or
				// negative. This check runs before the empty check on the same input.
				if (et >= 140) {
					Toaster.showToast(context, R.string.age_bitter);
					return;
				}
				if (input2 == null) {
					Toaster.showToast(context, R.string.age_null);
					return;
				}
				if (input3 == null) {
					Toaster.showToast(context, R.string.scr_null);
					return;
				}
				double value = Utils.safeParseDouble(input1);
				double value3 = Utils.safeParseDouble(input3);
				// Male uses the factor 1.23, otherwise 1.03. Example: weight 60, age 40 and third
				// input 100 give 60 * (100 * 1.23) / 100 = 73.8 for male and 61.8 for female,
				// before formatting.
				if (maleButton.isSelected()) {
					resultView.setText(Utils.formatTwoDecimals(value * ((140 - et) * 1.23) / value3) + " mL/min");
					
				}else {
					resultView.setText(Utils.formatTwoDecimals(value * ((140 - et) * 1.03) / value3) + " mL/min");
				}
				
			}
		});
	}

	private void bindToggleButtons() {
		maleButton = ((Button) findViewById(R.id.sex_male));
		femaleButton = ((Button) findViewById(R.id.sex_female));
		maleButton.setOnClickListener(this);
		femaleButton.setOnClickListener(this);
		// Male starts selected, so a calculation made without touching the toggle uses the male
		// factor.
		maleButton.setSelected(true);

	}

	public void onClick(View v) {
		// Keeps exactly one of the two sex buttons selected. A click from any other view falls
		// through to default and changes nothing.
		switch (v.getId()) {
		case R.id.sex_male:
			maleButton.setSelected(true);
			femaleButton.setSelected(false);
			break;
		case R.id.sex_female:
			maleButton.setSelected(false);
			femaleButton.setSelected(true);
			break;
		default:
			break;
		}

	}

}
