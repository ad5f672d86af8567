/*
 * Takes height, age and two measurements, and divides each measurement by the same sex-dependent
 * linear term in age and height. The two quotients are shown in separate output views. onCreate
 * first superscripts one character in each of two unit labels, then wires the male/female toggle,
 * with male as the default, and then the inputs and buttons. Reset clears the four inputs and sets
 * both outputs to "-". The detail button is hidden.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.SuperscriptSpan;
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

public class ToolZuoxinshi extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Reused for both unit labels, so after onCreate it holds only the second label's text.
	 */
	private SpannableString spannable;
	private TextView firstUnitView, secondUnitView;
	Context context;
	Button maleButton;
	private Button femaleButton;
	EditText firstInput, secondInput, thirdInput, fourthInput;
	private Button resetButton, calculateButton, detailButton;
	TextView resultView1, resultView2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xinshi);
		new HeaderView(this).setTitleRes(2131231627);
		context = this;
		firstUnitView = (TextView) findViewById(R.id.tool_unit1);
		secondUnitView = (TextView) findViewById(R.id.tool_unit2);
		String testString1 = firstUnitView.getText().toString();
		String testString2 = secondUnitView.getText().toString();
		spannable = new SpannableString(testString1);
		// Superscripts the second-to-last character of the label, for example index 4 of a
		// 6-character text. The label text must be at least two characters long, or setSpan gets a
		// negative start and throws.
		spannable.setSpan(new SuperscriptSpan(), testString1.length() - 2,
				testString1.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		firstUnitView.setText(spannable);
		
		spannable = new SpannableString(testString2);
		spannable.setSpan(new SuperscriptSpan(), testString2.length() - 2,
				testString2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		secondUnitView.setText(spannable);
		bindToggleButtons();
		bindViews();
	}

	private void bindToggleButtons() {
		maleButton = ((Button) findViewById(R.id.sex_male));
		femaleButton = ((Button) findViewById(R.id.sex_female));
		maleButton.setOnClickListener(this);
		femaleButton.setOnClickListener(this);
		maleButton.setSelected(true);

	}

	/**
	 * Only the two sex buttons are handled, and each click on one of them leaves exactly one
	 * selected.
	 */
	public void onClick(View v) {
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

	private void bindViews() {
		firstInput = ((EditText) findViewById(R.id.tool_input_1));
		secondInput = ((EditText) findViewById(R.id.tool_input_2));
		// The two measurements come from tool_input_7 and tool_input_8.
		thirdInput = ((EditText) findViewById(R.id.tool_input_7));
		fourthInput = ((EditText) findViewById(R.id.tool_input_8));
		resultView1 = ((TextView) findViewById(2131296393));
		resultView2 = ((TextView) findViewById(R.id.tool_output_2));
		resetButton = ((Button) findViewById(R.id.tool_reset));
		detailButton = ((Button) findViewById(R.id.tool_detail));
		calculateButton = ((Button) findViewById(R.id.tool_calc));
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				firstInput.setText(null);
				secondInput.setText(null);
				thirdInput.setText(null);
				fourthInput.setText(null);
				resultView1.setText("-");
				resultView2.setText("-");
			}
		});
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 1);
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
				String input4 = StringUtil
						.getTextOrNull((TextView) fourthInput);
				// Missing fields are checked in the order third, fourth, age, height. The first
				// empty one shows its toast and ends the click.
				if (input3 == null) {
					Toaster.showToast(context, R.string.ECG_value);
					return;
				}
				if (input4 == null) {
					Toaster.showToast(context, R.string.ECGS_min_value);
					return;
				}
				if (input2 == null) {
					Toaster.showToast(context, R.string.age_);
					return;
				}
				if (input1 == null) {
					Toaster.showToast(context, R.string.hight_);
					return;
				}
				double et = Utils.safeParseDouble(input2);
				double value1 = Utils.safeParseDouble(input1);
				double value3 = Utils.safeParseDouble(input3);
				double value4 = Utils.safeParseDouble(input4);

				String number3 = null ;
				String number4 = null;
				// Both measurements share one divisor per sex. Example, male, age 40, height 170:
				// 0.00607 * 40 + 0.0127 * 170 - 0.0698 = 2.332, so a measurement of 20 gives about
				// 8.58. Java double division makes a zero divisor yield Infinity or NaN rather
				// than throw.
				if (maleButton.isSelected()) {
					number3 = Utils.formatTwoDecimals(value3 / (0.00607D * et + 0.0127D * value1 - 0.0698D));
					number4 = Utils.formatTwoDecimals(value4 / (0.00607D * et + 0.0127D * value1 - 0.0698D));
				}else {
					number3 = Utils.formatTwoDecimals(value3 / (0.00586D * et + 0.0126D * value1 - 0.0461D));
					number4 = Utils.formatTwoDecimals(value4 / (0.00586D * et + 0.0126D * value1 - 0.0461D));
				}
				resultView1
				  .setText(number3);
				resultView2.setText(number4);
			}
		});
	}
}
