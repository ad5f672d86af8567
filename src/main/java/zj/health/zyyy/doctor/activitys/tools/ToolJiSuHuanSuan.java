/*
 * Converts an entered number between two of eight named units that the user picks from pop-up
 * lists. Each unit label stores its chosen list index as its view tag. The convert button reads
 * both tags back to look up the matching entries of unitFactors. onCreate must build unitNames
 * before initViews runs, because the initial labels and the picker both index into it.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ToolJiSuHuanSuan extends BaseActivity {
	
	TextView fromUnitView;
	EditText inputEdit;
	TextView toUnitView;
	TextView resultView;
	
	private Button clearButton ;
	 
	private Button hiddenButton ;
	private Button convertButton ;

	
	/**
	 * Stays null until onCreate fills it. It must keep the same length and order as unitFactors,
	 * since one index addresses both arrays.
	 */
	CharSequence[] unitNames = null;
	// equivalent amount of each entry in unitNames, same order
	final double[] unitFactors = {25,20,5,5,4,4,0.75,0.75};
	Context context ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_jisuhuansuan);

		new HeaderView(this).setTitleRes(R.string.tool_name_jisuhuansuan);
		
		context = this ;
		
		// Built here rather than at the field, because getString needs the activity's resources,
		// and this must happen before initViews reads entry 0.
		unitNames = new CharSequence[] {
				getString(R.string.tool_jisuhuansuan_name_pa), 
				getString(R.string.tool_jisuhuansuan_name_hg),
				getString(R.string.tool_jisuhuansuan_name_kpa),
				getString(R.string.tool_jisuhuansuan_name_cmhg),
				getString(R.string.tool_jisuhuansuan_name_mmhg),
				getString(R.string.tool_jisuhuansuan_name_inhg),
				getString(R.string.tool_jisuhuansuan_name_mpa),
				getString(R.string.tool_jisuhuansuan_name_torr),
				} ;
		
		initViews() ;
	}
	private void initViews() {
		
		fromUnitView = (TextView) findViewById(R.id.tool_frompeasure);
		inputEdit = (EditText) findViewById(R.id.tool_balance);
		toUnitView = (TextView) findViewById(R.id.tool_topeasure);

		resultView = (TextView) findViewById(R.id.tool_convert_result);
		
		clearButton = (Button) findViewById(R.id.button_clear);
		
		hiddenButton = (Button) findViewById(R.id.button_hidden);
		convertButton = (Button) findViewById(R.id.button_conver);
		fromUnitView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showUnitPicker(fromUnitView);
			}
		});
		
		toUnitView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showUnitPicker(toUnitView);
			}
		});
		
		// Both labels start on entry 0 with tag 0. The convert handler's Integer casts therefore
		// always find a tag even if nothing was picked, and an unchanged pair gives a ratio of 1.
		toUnitView.setText(unitNames[0]);
		toUnitView.setTag(0);
		fromUnitView.setText(unitNames[0]);
		fromUnitView.setTag(0);


		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				inputEdit.setText(null);
				resultView.setText("-");
			}
		}) ;
		hiddenButton.setVisibility(View.GONE) ;
		convertButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String inputNumStr = StringUtil.getTextOrNull(inputEdit);
				// An empty field only raises a toast and leaves the previous result text in place.
				if(inputNumStr == null){
					Toaster.showToast(context, R.string.need_input_balance);
				}else{
					double srcNum = Utils.safeParseDouble(inputNumStr);
					int toUnitIndex = (Integer)toUnitView.getTag();
					int fromUnitIndex = (Integer)fromUnitView.getTag();

					// The result is the ratio of the two factors times the input. For example,
					// from entry 0 (25) to entry 2 (5) with input 10 gives 5 / 25 * 10 = 2.0,
					// which is then shown with two decimals.
					double gramResult = unitFactors[toUnitIndex] / unitFactors[fromUnitIndex] * srcNum;

					resultView.setText(Utils.formatTwoDecimals(gramResult));
				}
			}
		}) ;

	}
	/**
	 * Writes both the tag and the text of the given label from the same dialog index i, so the
	 * displayed name and the index used by the conversion stay in step.
	 */
	final void showUnitPicker(final TextView view){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(unitNames, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				view.setTag(i);
				view.setText(unitNames[i]);
			}
		});
		AlertDialog dlg = builder.create();
		dlg.show();
	}
	
}
