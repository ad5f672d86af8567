/*
 * Computes a figure from weight, height and age using one of two linear formulas, chosen by which
 * of two gender buttons is selected. The activity itself handles clicks on those buttons and keeps
 * exactly one of them selected. The calculate button checks that all three fields are filled,
 * parses them and writes the formatted result. A detail button that would open ToolDetail with
 * extra type 1 is set to GONE.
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

/**
 * @describe 基础能耗
 * 
 */
public class ToolJichunenghao extends BaseActivity implements  View.OnClickListener{
	
	/**
	 * Holds the activity so the anonymous listeners can pass it to toasts and intents.
	 */
	Context context ;

	Button maleButton = null;
	EditText weightEdit;
	EditText heightEdit;
	EditText ageEdit;
	TextView resultView;
	
	private Button clearButton ;
	 
	private Button detailButton ;
	private Button calculateButton ;

	private Button femaleButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_jichunenghao);

		new HeaderView(this).setTitleRes(R.string.tool_name_jichunenghao);

		context = this ;
		initGenderButtons();
		initFormViews();
	}
	
	private void initGenderButtons() {
		 maleButton = (Button) findViewById(R.id.tool_male_room);
		 femaleButton = (Button) findViewById(R.id.tool_female_room);
		maleButton.setOnClickListener(this);
		femaleButton.setOnClickListener(this);
		// Male starts selected, so the calculate branch has a defined choice before any tap.
		maleButton.setSelected(true);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tool_male_room:
			maleButton.setSelected(true);
			femaleButton.setSelected(false);
			break;
		case R.id.tool_female_room:
			maleButton.setSelected(false);
			femaleButton.setSelected(true);
			break;
		default:
			break;
		}
	}
	private void initFormViews() {
		// Weight is read from the view with id tool_frompeasure and height from tool_balance;
		// swapping these ids swaps the inputs in the formula.
		weightEdit = (EditText) findViewById(R.id.tool_frompeasure);
		heightEdit = (EditText) findViewById(R.id.tool_balance);
		ageEdit = (EditText) findViewById(R.id.tool_age);
		resultView = (TextView) findViewById(R.id.tool_result);

		clearButton = (Button) findViewById(R.id.button_clear);
		detailButton = (Button) findViewById(R.id.button_hidden);
		calculateButton = (Button) findViewById(R.id.button_conver);

		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				weightEdit.setText(null);
				heightEdit.setText(null);
				ageEdit.setText(null);
				resultView.setText("-");
			}
		});
         detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});
		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String Weight = StringUtil.getTextOrNull(weightEdit);
				String Height = StringUtil.getTextOrNull(heightEdit);
				String Age = StringUtil.getTextOrNull(ageEdit);
				// Checks run in the order height, weight, age, so each tap reports only the first
				// empty field.
				if(Height == null){
					Toaster.showToast(context, R.string.need_input_Height);
				}else if( Weight == null){
					Toaster.showToast(context, R.string.need_input_Weight);
				}else if(Age == null){
					Toaster.showToast(context, R.string.need_input_Age);
				}else{
					double mHeight = Utils.safeParseDouble(Height);
					double mWeight = Utils.safeParseDouble(Weight);
					double mAge = Utils.safeParseDouble(Age);
					String resultStr = null;
					// Male example with 70 kg, 175 cm and age 30: 66.5 + 962.5 + 875.525 - 203.25
					// = 1701.275 before two-decimal formatting. Any other selection state takes
					// the female formula.
					if(maleButton.isSelected()){// 66.5 + 13.75×KG + 5.003×CM - 6.775×age
						resultStr = Utils.formatTwoDecimals(66.5 + 13.75*mWeight + 5.003*mHeight -6.775*mAge);
					}else{
						// 655.1 + 9.563×KG + 1.85×CM - 4.676×age
						resultStr = Utils.formatTwoDecimals(655.1 +9.563*mWeight + 1.85*mHeight -4.676*mAge);
					}
					resultView.setText(resultStr);		
				}
			}
		}) ;
	}
}
