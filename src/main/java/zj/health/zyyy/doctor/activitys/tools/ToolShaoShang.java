/*
 * Turns four numeric inputs into eight results at once, each rounded up with Math.ceil. All four
 * fields must hold text before anything is computed; otherwise one toast is shown and the results
 * keep their old text. The results share one base, twice the product of the first two inputs plus
 * 2000, and the rest are halves, fractions or offsets of it or of the product, using the third and
 * fourth inputs. Reset clears the four inputs and puts "-" into all eight results.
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

public class ToolShaoShang extends BaseActivity {
  Context context;
  private Button detailButton;
  EditText inputFirst;
  EditText inputFourth;
  EditText inputSecond;
  EditText inputThird;
  private Button calcButton;
  private Button resetButton;
  EditText resultEighth;
  EditText resultFifth;
  EditText resultFirst;
  EditText resultFourth;
  EditText resultSecond;
  EditText resultSeventh;
  EditText resultSixth;
  EditText resultThird;

  private void bindViews()
  {
    this.inputFirst = ((EditText)findViewById(R.id.input_a));
    this.inputSecond = ((EditText)findViewById(R.id.input_b));
    this.inputThird = ((EditText)findViewById(R.id.input_c));
    this.inputFourth = ((EditText)findViewById(R.id.input_four));
    this.resultFirst = ((EditText)findViewById(R.id.result_field1));
    this.resultSecond = ((EditText)findViewById(R.id.result_field2));
    this.resultThird = ((EditText)findViewById(R.id.result_field3));
    this.resultFourth = ((EditText)findViewById(R.id.result_field4));
    this.resultFifth = ((EditText)findViewById(R.id.result_field5));
    this.resultSixth = ((EditText)findViewById(R.id.result_field6));
    this.resultSeventh = ((EditText)findViewById(R.id.result_field7));
    this.resultEighth = ((EditText)findViewById(R.id.result_field8));
    this.resetButton = ((Button)findViewById(R.id.reset_button));
    this.calcButton = ((Button)findViewById(R.id.calc_button));
    this.detailButton = ((Button)findViewById(R.id.detail_button));
    this.resetButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ToolShaoShang.this.inputFirst.setText(null);
        ToolShaoShang.this.inputSecond.setText(null);
        ToolShaoShang.this.inputThird.setText(null);
        ToolShaoShang.this.inputFourth.setText(null);
        ToolShaoShang.this.resultFirst.setText("-");
        ToolShaoShang.this.resultSecond.setText("-");
        ToolShaoShang.this.resultThird.setText("-");
        ToolShaoShang.this.resultFourth.setText("-");
        ToolShaoShang.this.resultFifth.setText("-");
        ToolShaoShang.this.resultSixth.setText("-");
        ToolShaoShang.this.resultSeventh.setText("-");
        ToolShaoShang.this.resultEighth.setText("-");
      }
    });
    // The button is hidden at once, so the detail listener is not reachable by a tap while it
    // stays GONE.
    this.detailButton.setVisibility(View.GONE);
    this.detailButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        Intent intent = new Intent(ToolShaoShang.this.context, ToolDetail.class);
        intent.putExtra("type", 0);
        ToolShaoShang.this.startActivity(intent);
      }
    });
    this.calcButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        String str1 = StringUtil.getTextOrNull(ToolShaoShang.this.inputFirst);
        String str2 = StringUtil.getTextOrNull(ToolShaoShang.this.inputSecond);
        String str3 = StringUtil.getTextOrNull(ToolShaoShang.this.inputThird);
        String str4 = StringUtil.getTextOrNull(ToolShaoShang.this.inputFourth);
        double d1;
        double d2;
        double d3;
        double d4;
        // One combined check, so a single toast covers any missing field without naming which one.
        if (str1 != null && str2 != null && str3 != null && str4 != null) {
          d1 = Utils.safeParseDouble(str1);
          d2 = Utils.safeParseDouble(str2);
          d3 = Utils.safeParseDouble(str3);
          d4 = Utils.safeParseDouble(str4);
          // every result is rounded up to a whole number
          ToolShaoShang.this.resultFirst.setText(new StringBuilder(String.valueOf(Math.ceil(d2 * d1 * 2 + 2000))).toString());
          // Before rounding, the second and third results add up to twice the product, so the
          // first equals their sum plus 2000.
          ToolShaoShang.this.resultSecond.setText(new StringBuilder(String.valueOf(Math.ceil(d2 * d1 * 1.5))).toString());
          ToolShaoShang.this.resultThird.setText(new StringBuilder(String.valueOf(Math.ceil(d2 * d1 * 0.5))).toString());
          // Fixed text, matching the constant 2000 added to the base.
          ToolShaoShang.this.resultFourth.setText("2000");
          ToolShaoShang.this.resultFifth.setText(new StringBuilder(String.valueOf(Math.ceil((d2 * d1 * 2 + 2000) / 2 - d4))).toString());
          // A third input of 8 makes the divisor zero. Double division then yields Infinity or NaN
          // instead of throwing, and Math.ceil passes that value through.
          ToolShaoShang.this.resultSixth.setText(new StringBuilder(String.valueOf(Math.ceil(((d2 * d1 * 2 + 2000) / 2 - d4) / (8 - d3)))).toString());
          ToolShaoShang.this.resultSeventh.setText(new StringBuilder(String.valueOf(Math.ceil((d2 * d1 * 2 + 2000) / 2))).toString());
          ToolShaoShang.this.resultEighth.setText(new StringBuilder(String.valueOf(Math.ceil(((d2 * d1 * 2 + 2000) / 2) / 16))).toString());
          // Returning here skips the toast below, which runs only when a field is missing.
          return;
        }
        Toaster.showToast(ToolShaoShang.this.context, 2131231508);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tool_shaoshang);
    new HeaderView(this).setTitleRes(R.string.title_shaoshang);
    this.context = this;
    bindViews();
  }
}
