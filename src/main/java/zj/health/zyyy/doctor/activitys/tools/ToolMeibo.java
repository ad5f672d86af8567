/*
 * Hosts twelve two-input calculators on one screen and picks one of them from an integer intent
 * extra. onCreate looks up the three label views, then bindViews wires the inputs and buttons,
 * then applyType reads the variant into mode and sets the header title and label texts. The
 * calculate listener reads mode only when tapped, so it sees the value applyType stored even
 * though the listener is attached first. Each variant applies its own formula to the two parsed
 * inputs and writes the result into resultField.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.SubscriptSpan;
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

public class ToolMeibo extends BaseActivity {
  private Button calcButton;

  private Button detailButton;

  private TextView firstLabel;

  EditText inputA;

  EditText inputB;
  Context context;
  private Button resetButton;

  EditText resultField;

  private TextView secondLabel;

  /**
   * Scratch holder reused by applyType: each styled label gets a fresh SpannableString, so the
   * field only keeps the last one built.
   */
  private SpannableString styledText;

  private TextView thirdLabel;

  /**
   * Variant number from the intent extra. A value of 0, or anything outside 1 to 12, gets only the
   * default title in applyType and matches no case in the calculate listener, so a tap then leaves
   * resultField as it was.
   */
  int mode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tool_dananxiaohao);
    this.firstLabel = (TextView)findViewById(R.id.m1);

    this.secondLabel = (TextView)findViewById(R.id.m2);
    this.thirdLabel = (TextView)findViewById(R.id.m3);
    this.context = this;
    // bindViews runs before applyType, and that order is fine because the calculate listener reads
    // mode at tap time, not at bind time.
    this.bindViews();
    this.applyType();
  }

  public void applyType () {
    // The key as spelled here must match the extra name used by whoever starts this activity. A
    // missing extra yields 0 and the default branch.
    this.mode = getIntent().getIntExtra("tpye", 0);
    switch(this.mode) {
      case 1:
        // Each case builds its own HeaderView for the title and then fills all three labels from
        // the matching string resources.
        new HeaderView(this).setTitleRes(R.string.title_meibo1);
        firstLabel.setText(R.string.meibo1_l1);
        secondLabel.setText(R.string.meibo1_l2);
        thirdLabel.setText(R.string.meibo1_l3);

        break;

        case 2:
        new HeaderView(this).setTitleRes(R.string.title_meibo2);
            firstLabel.setText(R.string.meibo2_l1);

            secondLabel.setText(R.string.meibo2_l2);
            thirdLabel.setText(R.string.meibo2_l3);
            break;

        case 3:
        new HeaderView(this).setTitleRes(R.string.title_meibo3);

            firstLabel.setText(R.string.meibo3_l1);
            secondLabel.setText(R.string.meibo3_l2);
            thirdLabel.setText(R.string.meibo3_l3);

            break;

        case 4:
        new HeaderView(this).setTitleRes(R.string.title_meibo4);

            firstLabel.setText(R.string.meibo4_l1);
            secondLabel.setText(R.string.meibo4_l2);
            thirdLabel.setText(R.string.meibo4_l3);
            // show single characters of both labels as subscript
            String firstString = firstLabel.getText().toString();
            String secondString = secondLabel.getText().toString();
            styledText = new SpannableString(firstString);
            styledText.setSpan(new SubscriptSpan(), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            firstLabel.setText(styledText);
            styledText = new SpannableString(secondString);
            styledText.setSpan(new SubscriptSpan(), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            secondLabel.setText(styledText);

            break;

        case 5:
        new HeaderView(this).setTitleRes(R.string.title_meibo5);

            firstLabel.setText(R.string.meibo5_l1);
            secondLabel.setText(R.string.meibo5_l2);
            thirdLabel.setText(R.string.meibo5_l3);
            // subscript ranges are counted from the end of the label text
            String firstString1 = firstLabel.getText().toString();
            String secondString1 = secondLabel.getText().toString();
            styledText = new SpannableString(firstString1);
            // For a 20-character label this subscripts index 13 alone and indices 7 to 11. The
            // label must be at least 13 characters long, or the start offset goes negative and
            // setSpan throws.
            styledText.setSpan(new SubscriptSpan(), firstString1.length() - 7, firstString1.length() - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new SubscriptSpan(), firstString1.length() - 13, firstString1.length() - 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            firstLabel.setText(styledText);
            styledText = new SpannableString(secondString1);
            // Marks only the seventh character from the end of the second label, which therefore
            // needs at least 7 characters.
            styledText.setSpan(new SubscriptSpan(), secondString1.length() - 7, secondString1.length() - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            secondLabel.setText(styledText);

            break;

        case 6:
        new HeaderView(this).setTitleRes(R.string.title_meibo6);

            firstLabel.setText(R.string.meibo6_l1);
            secondLabel.setText(R.string.meibo6_l2);
            thirdLabel.setText(R.string.meibo6_l3);


            break;

        case 7:
        new HeaderView(this).setTitleRes(R.string.title_meibo7);

            firstLabel.setText(R.string.meibo7_l1);
            secondLabel.setText(R.string.meibo7_l2);
            thirdLabel.setText(R.string.meibo7_l3);


            break;

        case 8:
        new HeaderView(this).setTitleRes(R.string.title_meibo8);

            firstLabel.setText(R.string.meibo8_l1);
            secondLabel.setText(R.string.meibo8_l2);
            thirdLabel.setText(R.string.meibo8_l3);



            break;

        case 9:
        new HeaderView(this).setTitleRes(R.string.title_meibo9);

            firstLabel.setText(R.string.meibo9_l1);
            secondLabel.setText(R.string.meibo9_l2);
            thirdLabel.setText(R.string.meibo9_l3);




            break;

        case 10:
        new HeaderView(this).setTitleRes(R.string.title_meibo10);
            firstLabel.setText(R.string.meibo10_l1);
            secondLabel.setText(R.string.meibo10_l2);
            thirdLabel.setText(R.string.meibo10_l3);
            String secondS5 = secondLabel.getText().toString();
            styledText = new SpannableString(secondS5);
            // Raises the second-to-last character, for example index 8 of a 10-character label.
            // The label must hold at least 2 characters.
            styledText.setSpan(new SuperscriptSpan(), secondS5.length() - 2, secondS5.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            secondLabel.setText(styledText);

            break;

        case 11:
        new HeaderView(this).setTitleRes(R.string.title_meibo11);
            firstLabel.setText(R.string.meibo11_l1);
            secondLabel.setText(R.string.meibo11_l2);
            thirdLabel.setText(R.string.meibo11_l3);



            break;

        case 12:
        new HeaderView(this).setTitleRes(R.string.title_meibo12);

            firstLabel.setText(R.string.meibo12_l1);
            secondLabel.setText(R.string.meibo12_l2);
            thirdLabel.setText(R.string.meibo12_l3);

            break;


        default:
            // Only the title changes here, so the three labels keep whatever text the layout gives
            // them.
            new HeaderView(this).setTitleRes(R.string.title_meibo);
            break;
    }
  }

  private void bindViews()
  {
    this.inputA = ((EditText)findViewById(R.id.input_a));
    this.inputB = ((EditText)findViewById(R.id.input_b));
    this.resultField = ((EditText)findViewById(R.id.result_field));

    this.resetButton = ((Button)findViewById(R.id.reset_button));
    this.calcButton = ((Button)findViewById(R.id.calc_button));
    this.detailButton = ((Button)findViewById(R.id.detail_button));

    this.resetButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Reset leaves mode and the labels untouched, so the same variant stays active after
        // clearing.
        ToolMeibo.this.inputA.setText(null);
        ToolMeibo.this.inputB.setText(null);
        ToolMeibo.this.resultField.setText("-");
      }
    });
    // The button is hidden at once, so the listener below is not reachable by a tap while it stays
    // GONE.
    this.detailButton.setVisibility(View.GONE);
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
        String strA = StringUtil.getTextOrNull(ToolMeibo.this.inputA);
        String strB = StringUtil.getTextOrNull(ToolMeibo.this.inputB);
        // Both fields must yield text before any parsing. Otherwise one shared please_input toast
        // is shown, whichever field is missing.
        if ((strA != null) && (strB != null)) {
          double numA = Utils.safeParseDouble(strA);
          double numB = Utils.safeParseDouble(strB);
          switch (mode) {
            // Variants 1, 4, 5 and 6 fall through to the same plain ratio, for example 9 and 4
            // give 2.25. A zero second input makes the double division give Infinity or NaN
            // instead of throwing.
            case 1:

            case 4:

            case 5:

            case 6:


              resultField.setText(Utils.formatTwoDecimals(numA / numB));

              break;

            case 2:

              // The ratio is scaled to a percentage, for example 3 and 4 give 75.
              numA = ((numA / numB) * 100);

              resultField.setText(Utils.formatTwoDecimals(numA));

              break;



            case 3:
              resultField.setText(Utils.formatTwoDecimals(numA + numB));

                break;

              case 7:

                  // The result is rounded up and printed with String.valueOf rather than
                  // formatTwoDecimals, so it keeps a trailing .0. For example, inputs 150 and 2
                  // give ceil(2 * 8 * 4), shown as "64.0".
                  resultField.setText(new StringBuilder(String.valueOf(Math.ceil(numB * (numA - 142) * 4))).toString());

                  break;




              case 8:
                  // A fifth of the difference, for example 30 and 10 give 4.
                  resultField.setText(Utils.formatTwoDecimals(0.2 * (numA - numB)));

                  break;

              case 9:

                  resultField.setText(Utils.formatTwoDecimals(numA - numB));

                  break;

              case 10:
                  resultField.setText(Utils.formatTwoDecimals(numA*numB/1.73));

                  break;

              case 11:

                  // For example, 120 and 30 give 120 * 30 / 60 = 60.
                  resultField.setText(Utils.formatTwoDecimals(numA*numB/60));


                  break;

              case 12:

                  // Moves a third of the way from the first input toward the second, for example
                  // 80 and 120 give 80 + 40 / 3 = 93.33.
                  resultField.setText(Utils.formatTwoDecimals(numA+ ((numB-numA) / 3)));


                  break;
          }
        }
        else {
          Toaster.showToast(context, R.string.please_input);
        }
      }
    });
  }
}
