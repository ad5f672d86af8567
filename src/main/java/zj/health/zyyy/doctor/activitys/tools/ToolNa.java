/*
 * Computes one of ten scaled results from two numeric inputs, chosen by a five-entry option list
 * and a two-button mode toggle. onCreate builds the option labels, then bindToggleButtons starts
 * with the first mode selected, and bindViews wires reset, the option picker, detail and
 * calculate. The picker dialog stores the chosen row in selectedIndex, and onClick keeps one
 * toggle button selected and clears the other. The calculate listener combines both into an index
 * from 0 to 9, which calculate maps to a factor, a unit label and a unit suffix.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ToolNa extends BaseActivity
  implements View.OnClickListener
{
  private Button calcButton;
  private Button detailButton;
  Button modeButtonA;
  private Button modeButtonB;
  private Button resetButton;
  Context context;
  EditText inputFirst;
  EditText inputSecond;
  EditText resultField;
  /**
   * Row picked in the option dialog, from 0 to 4. It starts at 0, the first option, before any
   * dialog choice.
   */
  int selectedIndex = 0;
  TextView selectorLabel;
  private TextView unitLabel;

    /**
     * Filled in onCreate because getString needs the activity. showOptionDialog both lists these
     * entries and copies the chosen one into selectorLabel.
     */
    CharSequence[] options = null;

  private void bindToggleButtons()
  {
    this.modeButtonA = ((Button)findViewById(R.id.na_mode_a));
    this.modeButtonB = ((Button)findViewById(R.id.na_mode_b));

    this.modeButtonA.setOnClickListener(this);
    this.modeButtonB.setOnClickListener(this);

    // Mode A starts selected, so a calculation before any toggle tap uses indices 0 to 4.
    this.modeButtonA.setSelected(true);
  }

  private void bindViews()
  {
    this.inputFirst = ((EditText)findViewById(R.id.input_first));
    this.inputSecond = ((EditText)findViewById(R.id.input_second));
    this.resultField = ((EditText)findViewById(R.id.result_field));
    this.selectorLabel = ((TextView)findViewById(R.id.calc_mode));
    this.unitLabel = ((TextView)findViewById(R.id.unit));

    this.resetButton = ((Button)findViewById(R.id.reset_button));
    this.detailButton = ((Button)findViewById(R.id.detail_button));

    this.calcButton = ((Button)findViewById(R.id.calc_button));

    this.resetButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ToolNa.this.inputFirst.setText(null);
        ToolNa.this.inputSecond.setText(null);
        // Reset clears only the inputs and the result; selectedIndex and the mode toggle keep
        // their values.
        ToolNa.this.resultField.setText("-");
      }
    });
    this.selectorLabel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ToolNa.this.showOptionDialog();
      }
    });
    this.detailButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        Intent intent = new Intent(ToolNa.this.context, ToolDetail.class);
        intent.putExtra("type", 2);
        ToolNa.this.startActivity(intent);
      }
    });
    this.calcButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        String str1 = StringUtil.getTextOrNull(ToolNa.this.inputFirst);
        String str2 = StringUtil.getTextOrNull(ToolNa.this.inputSecond);

        if (str1 == null) {
          // Each missing input has its own toast, and the first field is checked first, so only
          // one message shows per tap.
          Toaster.showToast(ToolNa.this.context, 2131231461);
        }
        else if (str2 == null)
        {
          Toaster.showToast(ToolNa.this.context, 2131231466);
        }
        else
        {
          // The names are crossed: d1 comes from the second field and d2 from the first. calculate
          // therefore receives firstValue from the first field and secondValue from the second.
          double d1 = Utils.safeParseDouble(str2);
          double d2 = Utils.safeParseDouble(str1);
          boolean bool = ToolNa.this.modeButtonA.isSelected();
          // the second mode button uses the factor set shifted by five
          int i;
            // Mode A keeps selectedIndex as is (0 to 4), and mode B uses it plus five (5 to 9), so
            // each option has one case in each half of the switch in calculate.
            i = ToolNa.this.selectedIndex + 5;

            if(bool) {
                i=ToolNa.this.selectedIndex;
            }

            ToolNa.this.calculate(i, d2, d1);
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tool_na);
    this.context = this;
    new HeaderView(this).setTitleRes(R.string.title_na);

    this.options = new CharSequence[] { "Na+", "NaCl", getString(R.string.volume_na_m2), "3%NaCl", "5%NaCl" };
    this.context = this;
    bindToggleButtons();
    bindViews();
  }

  @Override
  public void onClick(View view)
  {
    // Only the two mode buttons register this activity as their listener. Any other id falls
    // through the switch with no change.
    switch (view.getId()) {

        case R.id.na_mode_b:
            this.modeButtonA.setSelected(false);
            this.modeButtonB.setSelected(true);
            return;

        case R.id.na_mode_a:
        this.modeButtonA.setSelected(true);
      this.modeButtonB.setSelected(false);
      return;



    }
  }

  /**
   * formulaIndex must be 0 to 9. Any other value matches no case and leaves unitLabel and
   * resultField as they were.
   */
  final void calculate(int formulaIndex, double firstValue, double secondValue)
  {
    double d;
      // Shared base for every case. For example, firstValue 60 and secondValue 130 give (142 -
      // 130) * 60 = 720, which case 0 turns into 720 * 0.6 = 432 with the " mL" suffix. A
      // secondValue above 142 makes the base and the result negative.
      d = (142 - secondValue) * firstValue;
      switch (formulaIndex)
      {
          case 0:
              this.unitLabel.setText(2131231469);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.6D))).append(" mL").toString());

              break;

          // The case order does not follow the index. The pairs 2 and 7, 3 and 8, and 4 and 9 each
          // share a unit label id but use different factors.
          case 6:
              this.unitLabel.setText(2131231475);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.029D))).append(" g").toString());

              break;

          case 1:
              this.unitLabel.setText(2131231471);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.035D))).append(" g").toString());

              break;

          case 2:
              this.unitLabel.setText(2131231470);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 3.896D))).append(" mL").toString());

              break;

          case 7:
              this.unitLabel.setText(2131231470);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 3.247D))).append(" mL").toString());

              break;

          case 3:
              this.unitLabel.setText(2131231472);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 1.169D))).append(" mL").toString());

              break;

          case 8:
              this.unitLabel.setText(2131231472);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.974D))).append(" mL").toString());

              break;

          case 4:
        this.unitLabel.setText(2131231473);
        this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.701D))).append(" mL").toString());
        break;

          case 9:
              this.unitLabel.setText(2131231473);
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.584D))).append(" mL").toString());

              break;

          case 5:
              this.unitLabel.setText(2131231474);
              // This is the last case, so it ends the switch without needing a break.
              this.resultField.setText(new StringBuilder(String.valueOf(Utils.formatTwoDecimals(d * 0.5D))).append(" mL").toString());
      }
  }

  final void showOptionDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder.setTitle(R.string.na_select_mode);
    builder.setItems(this.options, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Only selectedIndex and the label change; the shown result is not recomputed until
        // calculate is tapped again.
        ToolNa.this.selectedIndex = which;
        ToolNa.this.selectorLabel.setText(ToolNa.this.options[which]);
      }
    });
    builder.create().show();
  }
}
