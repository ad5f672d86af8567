/*
 * Computes one value from height, weight and a third measurement, using a sex-dependent constant,
 * and shows it in the output field. The male/female toggle is wired first with male selected, and
 * then the inputs and buttons are bound. Reset clears the inputs and the output and puts the
 * toggle back to male. The detail button is hidden.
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

public class ToolYidao extends BaseActivity implements View.OnClickListener {

	Context context;
	Button maleButton;
	private Button femaleButton;
	EditText firstInput, secondInput, thirdInput, resultView;
	private Button resetButton, calculateButton,detailButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_yidao);
		new HeaderView(this).setTitleRes(R.string.yidao);
		context = this;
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
	 * Keeps exactly one sex button selected, and clicks from any other view are ignored.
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
		
	     // firstInput is bound to tool_input_2 and secondInput to tool_input_1. The calculation
	     // treats the first as height and the second as weight, which matches the toasts shown
	     // when they are empty.
	     firstInput = (EditText) findViewById(R.id.tool_input_2);
	     secondInput = (EditText) findViewById(R.id.tool_input_1);
	     thirdInput = (EditText) findViewById(R.id.tool_input_4);
	     resultView = (EditText) findViewById(2131296393);
	     resetButton = (Button) findViewById(R.id.tool_reset);
	     detailButton = (Button) findViewById(R.id.tool_detail);
	     detailButton.setVisibility(View.GONE);
	     calculateButton = (Button) findViewById(R.id.tool_calc);
	     resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				firstInput.setText(null);
				secondInput.setText(null);
				thirdInput.setText(null);
				resultView.setText("-");
				// Reset also restores male as selected and clears femaleButton.
				maleButton.setSelected(true);
				femaleButton.setSelected(false);
			}
		});
	     detailButton.setVisibility(View.GONE);
	      detailButton.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
			       Intent intent = new Intent(context, ToolDetail.class);
			       intent.putExtra("type", 0);
			       startActivity(intent);
		     }
		});
	    calculateButton.setOnClickListener(new View.OnClickListener() {
		    // Holds the last formatted result. It is overwritten on every completed calculation
		    // and is only used to fill resultView.
		    private String result;

		public void onClick(View v) {
			     String input1 = StringUtil.getTextOrNull((TextView) ToolYidao.this.firstInput);
			    String input2 = StringUtil.getTextOrNull((TextView) ToolYidao.this.secondInput);
			     String input3 = StringUtil.getTextOrNull((TextView) ToolYidao.this.thirdInput);
			     // The checks run height, then weight, then the third value. The first empty one
			     // shows its toast and stops the click.
			     if (input1 == null) {
	       	 Toaster.showToast(
						ToolYidao.this.context, R.string.height_null);
			    return;
			   }
			  if (input2 == null) {
				  Toaster.showToast(
						ToolYidao.this.context, R.string.weight_null);
				return;
			}
		  if (input3 == null) {
			  Toaster.showToast(
						ToolYidao.this.context, R.string.creatinine_value_null);
			return;
		}
	
		double value1 = Utils.safeParseDouble(input1);
		double value2 = Utils.safeParseDouble(input2);
		double value3 = Utils.safeParseDouble(input3);
		// Male uses 14.3, otherwise 13.2. Example, male, height 170, weight 68, third value 8: 68
		// / (14.3 * 1.7) = 2.797, minus 1.7 gives 1.097, and times (8 - 5) * 2 = 6 gives about
		// 6.58. Female gives about 7.98 for the same inputs. A third value below 5 makes the
		// result negative.
		if (ToolYidao.this.maleButton.isSelected()) {
			this.result = (Utils.formatTwoDecimals((value2 / (14.3D * value1 / 100.0D) - value1 / 100.0D)
					* ((value3 - 5.0D) * 2.0D)));
		} else {
			this.result = (Utils.formatTwoDecimals((value2 / (13.2D * value1 / 100.0D) - value1 / 100.0D)
					* ((value3 - 5.0D) * 2.0D)));
		 }
		ToolYidao.this.resultView.setText(this.result);
			}
		});
 }
}
