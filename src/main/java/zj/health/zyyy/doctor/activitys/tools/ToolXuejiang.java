/*
 * Combines four numeric inputs into one result, 2 * (first + second) + third + fourth, and shows
 * it in the output field. onCreate looks up five labels and binds the inputs and buttons. It then
 * sets the header title and the label texts, several of them from raw integer resource ids. Reset
 * clears all four inputs and shows "-", and the detail button is hidden.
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

public class ToolXuejiang extends BaseActivity {

	private TextView firstLabel, secondLabel, thirdLabel, fourthLabel,
			fifthLabel;
	EditText firstInput, secondInput, thirdInput, fourthInput;
	EditText resultView;
	private Button resetButton, calculateButton, detailButton;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xueyajiangxia);
		firstLabel = (TextView) findViewById(R.id.tool_text_1);
		secondLabel = (TextView) findViewById(R.id.tool_text_2);
		thirdLabel = (TextView) findViewById(R.id.tool_text_3);
		fourthLabel = (TextView) findViewById(R.id.tool_text_4);
		fifthLabel = (TextView) findViewById(R.id.tool_text_5);
		context = this;
		bindViews();
		setLabels();
	}

	/**
	 * The first two labels get literal text with full-width parentheses. The title and the other
	 * three labels come from numeric resource ids.
	 */
	public void setLabels() {
		new HeaderView(this).setTitleRes(2131231649);
		firstLabel.setText(" Na\uff08mmol / L\uff09");
		secondLabel.setText("K\uff08mmol / L\uff09");
		thirdLabel.setText(2131231650);
		fourthLabel.setText(2131231651);
		fifthLabel.setText(2131231652);
	}

	private void bindViews() {
		firstInput = (EditText) findViewById(2131296396);
		secondInput = (EditText) findViewById(2131296398);
		thirdInput = (EditText) findViewById(2131296404);
		fourthInput = (EditText) findViewById(2131296434);
		resultView = (EditText) findViewById(R.id.tool_output);
		resetButton = (Button) findViewById(R.id.tool_reset);
		calculateButton = (Button) findViewById(R.id.tool_calc);
		detailButton = (Button) findViewById(R.id.tool_detail);
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				firstInput.setText(null);
				secondInput.setText(null);
				thirdInput.setText(null);
				fourthInput.setText(null);
				resultView.setText("-");
			}
		});
		// Hidden, so its listener, which would open ToolDetail with type 0, cannot be reached by
		// touch.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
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
				// Only the first three inputs are required. The fourth is passed to
				// Utils.safeParseDouble whether or not it is empty.
				if (input1 == null || input2 == null || input3 == null) {
					Toaster.showToast(context, R.string.xueyajiangxia_tip);
					return;
				}
				double value1 = Utils.safeParseDouble(input1);
				double value2 = Utils.safeParseDouble(input2);
				double value3 = Utils.safeParseDouble(input3);
				double value4 = Utils.safeParseDouble(input4);
				// Example: inputs 140, 4, 5 and 6 give 2 * (140 + 4) + 5 + 6 = 299, which is
				// formatted by Utils.formatTwoDecimals.
				resultView
						.setText(Utils
								.formatTwoDecimals(2.0D * (value1 + value2)
										+ value3 + value4));
			}

		});

	}
}
