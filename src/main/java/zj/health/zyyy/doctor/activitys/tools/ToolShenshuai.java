/*
 * Computes one value from three numeric inputs: the product of the first two divided by the third,
 * shown through formatTwoDecimals. onCreate sets the layout and title before calling bindViews, so
 * the id lookups find the views. bindViews then wires reset, which clears all three inputs and
 * puts "-" into the result, and calculate, which reports the first empty field with its own toast.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

public class ToolShenshuai extends BaseActivity {
  private Button detailButton;
  private Button calcButton;
  Context context;
  EditText inputFirst;
  EditText inputSecond;
  EditText inputThird;
  private Button resetButton;
  EditText resultField;

  private void bindViews()
  {
    this.inputFirst = ((EditText)findViewById(R.id.input_rate));
    this.inputSecond = ((EditText)findViewById(R.id.input_time));
    this.inputThird = ((EditText)findViewById(R.id.input_weight));
    this.resultField = ((EditText)findViewById(R.id.result_field));
    this.resetButton = ((Button)findViewById(R.id.reset_button));
    this.detailButton = ((Button)findViewById(R.id.detail_button));
// Hidden right after lookup, so the detail listener attached below is not reachable by a tap.
this.detailButton.setVisibility(View.GONE);
    this.calcButton = ((Button)findViewById(R.id.calc_button));
    this.resetButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ToolShenshuai.this.inputFirst.setText(null);
        ToolShenshuai.this.inputSecond.setText(null);
        ToolShenshuai.this.inputThird.setText(null);
        ToolShenshuai.this.resultField.setText("-");
      }
    });
    this.detailButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {

        Intent intent = new Intent(context, ToolDetail.class);
        intent.putExtra("type", 0);
        startActivity(intent);

      }
    });
    this.calcButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        String strA = StringUtil.getTextOrNull(ToolShenshuai.this.inputFirst);
        String strB = StringUtil.getTextOrNull(ToolShenshuai.this.inputSecond);
        String strC = StringUtil.getTextOrNull(ToolShenshuai.this.inputThird);
        // Inputs are checked in field order and each missing one has its own toast, so only the
        // first gap is reported per tap.
        if (strA == null) {
          Toaster.showToast(ToolShenshuai.this.context, R.string.tool_input_input_rate);
        }
        else if (strB == null) {
          Toaster.showToast(ToolShenshuai.this.context, R.string.tool_input_input_time);
        }
        else if (strC == null) {
          Toaster.showToast(ToolShenshuai.this.context,  R.string.tool_input_today_weight);
        }
        else
        {
          double numB = Utils.safeParseDouble(strB);
          double numA = Utils.safeParseDouble(strA);
          double numC = Utils.safeParseDouble(strC);

          // The parse order above does not matter. For example, 2, 12 and 60 give 24 / 60 = 0.4
          // before formatting. A third input of 0 gives Infinity or NaN from the double division
          // rather than an exception.
          ToolShenshuai.this.resultField.setText(Utils.formatTwoDecimals(numA * numB / numC));
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tool_shenshuai);
    new HeaderView(this).setTitleRes(R.string.title_shenshuai);
    this.context = this;
    bindViews();
  }
}
