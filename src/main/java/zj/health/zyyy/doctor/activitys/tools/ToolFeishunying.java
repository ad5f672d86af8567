/*
 * One screen serves seven respiratory formulas. At creation the view fields are bound, the mode is
 * read from the intent, and the title and labels are set for that mode. Two-input modes hide the
 * third field. Calculate requires every visible field, then passes the mode and the three parsed
 * values to calculate. A NaN result means an impossible divisor and shows a toast; any other
 * result is shown with two decimals. The mode is read once in onCreate and stays fixed for the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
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
 * @describe 肺顺应性及肺功能
 *
 * Respiratory mechanics and gas exchange, the formula picked by the int extra "tpye" (spelled as
 * ToolMainActivity sends it), one layout for all seven:
 * 1 static compliance Cst = VT / (Pplat - PEEP); 2 dynamic compliance Cdyn = VT / (PIP - PEEP);
 * 3 airway resistance Raw = (PIP - Pplat) / inspiratory flow; 4 oxygenation index PaO2 / FiO2;
 * 5 alveolar-arterial gradient A-aDO2 = FiO2 * (760 - 47) - PaCO2 / 0.8 - PaO2 (sea level);
 * 6 dead space ratio VD/VT = (PaCO2 - PECO2) / PaCO2 (Bohr-Enghoff); 7 minute ventilation
 * VE = VT * RR / 1000. Variants with two inputs hide the third field.
 */
public class ToolFeishunying extends BaseActivity {

    Context context;
    int mode;

    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView resultLabel;

    EditText inputA;
    EditText inputB;
    EditText inputC;
    TextView resultField;

    private Button resetButton;
    private Button calcButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_feishunying);
        context = this;
        firstLabel = (TextView) findViewById(R.id.m1);
        secondLabel = (TextView) findViewById(R.id.m2);
        thirdLabel = (TextView) findViewById(R.id.m3);
        resultLabel = (TextView) findViewById(R.id.result_unit);
        // bindViews must run first. showLabels hides inputC, which would still be null if
        // applyType ran before the fields were bound.
        bindViews();
        applyType();
    }

    public void applyType() {
        // A missing or unknown extra is taken as the first formula.
        mode = getIntent().getIntExtra("tpye", 1);
        // Modes 4, 6 and 7 pass 0 as the third label, which hides the third input for them.
        switch (mode) {
            case 2:
                showLabels(R.string.title_feishunying2, R.string.feishunying2_l1, R.string.feishunying2_l2,
                        R.string.feishunying2_l3, R.string.feishunying2_result);
                break;
            case 3:
                showLabels(R.string.title_feishunying3, R.string.feishunying3_l1, R.string.feishunying3_l2,
                        R.string.feishunying3_l3, R.string.feishunying3_result);
                break;
            case 4:
                showLabels(R.string.title_feishunying4, R.string.feishunying4_l1, R.string.feishunying4_l2,
                        0, R.string.feishunying4_result);
                break;
            case 5:
                showLabels(R.string.title_feishunying5, R.string.feishunying5_l1, R.string.feishunying5_l2,
                        R.string.feishunying5_l3, R.string.feishunying5_result);
                break;
            case 6:
                showLabels(R.string.title_feishunying6, R.string.feishunying6_l1, R.string.feishunying6_l2,
                        0, R.string.feishunying6_result);
                break;
            case 7:
                showLabels(R.string.title_feishunying7, R.string.feishunying7_l1, R.string.feishunying7_l2,
                        0, R.string.feishunying7_result);
                break;
            default:
                // Any value outside 2-7, such as 0 or 9, is stored as 1. calculate therefore runs
                // the same formula whose labels are shown, and never falls into its default branch
                // for an unknown mode.
                mode = 1;
                showLabels(R.string.title_feishunying1, R.string.feishunying1_l1, R.string.feishunying1_l2,
                        R.string.feishunying1_l3, R.string.feishunying1_result);
                break;
        }
    }

    /**
     * A third label of 0 means a two-input formula: the third label and field are hidden.
     */
    private void showLabels(int title, int first, int second, int third, int result) {
        new HeaderView(this).setTitleRes(title);
        firstLabel.setText(first);
        secondLabel.setText(second);
        resultLabel.setText(result);
        // Whether a field is hidden is the only record of whether the mode takes two or three
        // inputs. hasThirdInput reads that back when the button is pressed.
        if (third == 0) {
            thirdLabel.setVisibility(View.GONE);
            inputC.setVisibility(View.GONE);
        } else {
            thirdLabel.setText(third);
        }
    }

    /**
     * This is true only for modes 1, 2, 3 and 5, whose third field was never hidden.
     */
    private boolean hasThirdInput() {
        return inputC.getVisibility() == View.VISIBLE;
    }

    private void bindViews() {
        inputA = (EditText) findViewById(R.id.input_a);
        inputB = (EditText) findViewById(R.id.input_b);
        inputC = (EditText) findViewById(R.id.input_c);
        resultField = (TextView) findViewById(R.id.result_field);
        resetButton = (Button) findViewById(R.id.reset_button);
        calcButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputA.setText(null);
                inputB.setText(null);
                inputC.setText(null);
                resultField.setText("-");
            }
        });
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strA = StringUtil.getTextOrNull(inputA);
                String strB = StringUtil.getTextOrNull(inputB);
                String strC = StringUtil.getTextOrNull(inputC);
                // The third text is required only while its field is visible. For the two-input
                // modes, an empty third field is not an error.
                if (strA == null || strB == null || (hasThirdInput() && strC == null)) {
                    Toaster.showToast(context, R.string.please_input);
                    return;
                }
                double result = calculate(mode, Utils.safeParseDouble(strA),
                        Utils.safeParseDouble(strB), Utils.safeParseDouble(strC));
                // Modes 1, 2, 3, 4 and 6 return NaN when their divisor is not positive. That case
                // gets the invalid-input message instead of "NaN" or "Infinity" in the result.
                if (Double.isNaN(result)) {
                    Toaster.showToast(context, R.string.tool_input_invalid);
                } else {
                    resultField.setText(Utils.formatTwoDecimals(result));
                }
            }
        });
    }

    /**
     * The formula of the mode on the inputs in label order; NaN where a divisor is not positive.
     * Example, mode 1: VT 500 ml, Pplat 20, PEEP 5 cmH2O give 500 / 15 = 33.33 ml/cmH2O.
     */
    static double calculate(int mode, double a, double b, double c) {
        // Modes 1 and 2 share one formula. Only the meaning of b differs, and that difference
        // lives in the labels. Example, mode 2: VT 500, PIP 30, PEEP 5 give 500 / 25 = 20.
        switch (mode) {
            case 1:
            case 2:
                // a = VT (ml), b = Pplat or PIP, c = PEEP (cmH2O)
                return b - c > 0 ? a / (b - c) : Double.NaN;
            case 3:
                // a = PIP, b = Pplat (cmH2O), c = inspiratory flow (L/s)
                return c > 0 ? (a - b) / c : Double.NaN;
            case 4:
                // a = PaO2 (mmHg), b = FiO2 (%)
                return b > 0 ? a / (b / 100) : Double.NaN;
            case 5:
                // a = FiO2 (%), b = PaCO2 (mmHg), c = PaO2 (mmHg)
                return a / 100 * (760 - 47) - b / 0.8 - c;
            case 6:
                // a = PaCO2, b = mixed expired PECO2 (mmHg)
                return a > 0 ? (a - b) / a : Double.NaN;
            default:
                // a = VT (ml), b = respiratory rate (/min), result in L/min
                return a * b / 1000;
        }
    }
}
