/*
 * Opens the tool list the way the doctor's user tab starts it, and reaches each calculator by
 * tapping its row. open() finds the row whose item has the wanted tool id and builds whatever
 * activity that tap started, so no screen class is written into the table. Views are found by
 * their R.id field name through reflection, which lets one string table, FORMULAS, name fields on
 * any calculator. bmiFromTheToolList checks one calculator in depth. everyFormulaAndRefusal runs
 * every table row through the same cycle: open, act, calculate, read.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.drug.DrugJobTest;

/**
 * The tool list opened from the doctor's own screen, a calculator opened from it, and every formula and
 * refusal of the calculators it opens, each reached through the row the doctor taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolJobTest {

    /**
     * Set by openList(); open() reads it, so openList() must run before any open() call.
     */
    private ToolMainActivity main;

    private ToolMainActivity openList() {
        // userRow gives the intent that the user tab's layout_tel row starts.
        Intent intent = DrugJobTest.userRow(R.id.layout_tel);
        return main = Robolectric.buildActivity(ToolMainActivity.class, intent).setup().get();
    }

    /** Taps the row with this tool id and opens the screen it starts, with the intent it starts. */
    private Activity open(int toolId) throws Exception {
        ListView list = (ListView) main.findViewById(R.id.index_list);
        for (int i = 0; i < list.getCount(); i++) {
            // This relies on item i of toolItems being row i of the list, section headers
            // included, since row 0 of the list is a section header.
            if (main.toolItems.get(i).id == toolId) {
                list.performItemClick(null, i, i);
                Intent next = shadowOf(main).getNextStartedActivity();
                @SuppressWarnings("unchecked")
                Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        throw new AssertionError("no row " + toolId);
    }

    private static View view(Activity a, String name) throws Exception {
        // The name must be a static field of R.id, otherwise reflection throws
        // NoSuchFieldException. The result is null when this screen has no such view, which the
        // calculate-button search relies on.
        return a.findViewById(R.id.class.getField(name).getInt(null));
    }

    private static String text(Activity a, String name) throws Exception {
        return ((TextView) view(a, name)).getText().toString();
    }

    @Test
    public void bmiFromTheToolList() throws Exception {
        openList();
        ListView list = (ListView) main.findViewById(R.id.index_list);
        // The 47 rows include the section headers, as row 0 shows.
        assertEquals(47, list.getCount());
        assertEquals("常用计算", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.section)).getText());
        assertEquals("体重指数", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_name)).getText());

        Activity bmi = open(0);
        // Tool id 0 opens the class ToolBMP.
        assertEquals(ToolBMP.class, bmi.getClass());
        ((TextView) view(bmi, "height_input")).setText("175");
        view(bmi, "calculate").performClick();
        // Calculating with the weight missing gives a toast instead of a result.
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        ((TextView) view(bmi, "weight_input")).setText("70");
        view(bmi, "calculate").performClick();
        // 70 / (1.75 × 1.75) = 22.857..., shown rounded to two decimals as 22.86.
        assertEquals("22.86", text(bmi, "bmi_result"));

        view(bmi, "detail").performClick();
        Activity detail = Robolectric.buildActivity(ToolDetail.class, shadowOf(bmi).getNextStartedActivity()).setup().get();
        assertEquals(detail.getString(R.string.tools_bmi_detail), text(detail, "content"));
        view(bmi, "clear").performClick();
        // Clearing resets the result to "-".
        assertEquals("-", text(bmi, "bmi_result"));
    }

    /**
     * tool id | actions (name=typed text, !name clicks, @name=n clicks and picks item n of the dialog) | what the
     * screen then shows (name=text, toast=text); the calculate button is clicked between the two.
     */
    private static final String[] FORMULAS = {
        "1|weight_input=70;height_input=175|bmi_result=1.88 m2",
        "1|weight_input=70;height_input=175;!female_button|bmi_result=1.86 m2",
        "2|input_first=60;input_second=130|result_field=432.00 mL",
        "2|input_first=60;input_second=130;!na_mode_b|result_field=360.00 mL",
        "2|input_first=60;input_second=130;@calc_mode=1|result_field=25.20 g",
        "2|input_first=60;input_second=130;@calc_mode=4;!na_mode_b|result_field=420.48 mL",
        "2|input_first=60|toast=请输入血钠值",
        "3|date_select=-100|result_field=孕14周2天;result_field1=today+180",
        "3|date_select=1|toast=末次月经日期不正确",
        "4|tool_input_1=70;tool_input_2=40;tool_input_3=100|tool_output=86.10 mL/min",
        "4|tool_input_1=70;tool_input_2=40;tool_input_3=100;!sex_female|tool_output=72.10 mL/min",
        "4|tool_input_1=70;tool_input_2=140;tool_input_3=100|toast=年龄超出范围",
        "5|tool_balance=10|tool_convert_result=10.00",
        "5|tool_balance=10;@tool_topeasure=2|tool_convert_result=2.00",
        "5|tool_balance=10;@tool_frompeasure=6|tool_convert_result=333.33",
        "6|input_rate=2;input_time=12;input_weight=60|result_field=0.40",
        "7||",
        "8|input_a=33;input_b=95|result_field=3335.00",
        "9|input_a=55;input_b=95;input_c=115;input_d=100|result_field=21;result_field1=>8分：建议住院治疗",
        "9|input_a=30;input_b=60;input_c=170;input_d=170;!female_button;!check;!check_2|result_field=2;result_field1=≤8分：可考虑安全出院",
        "10|input_a=500;input_b=20;input_c=4|result_field=42;result_field1=125.00",
        "10|input_a=500;input_b=0;input_c=4|toast=输入数值不正确",
        "11|tool_frompeasure=70;tool_balance=175;tool_age=31|tool_result=1694.50",
        "11|tool_frompeasure=70;tool_balance=175;tool_age=31;!tool_female_room|tool_result=1503.30",
        "12|input_a=10;input_b=4|result_field=2.50",
        "13|input_a=3;input_b=4|result_field=75.00",
        "17|input_a=3;input_b=4|result_field=7.00",
        "18|input_a=10;input_b=4|result_field=2.50",
        "19|input_a=50;input_b=100|result_field=0.50",
        "20|input_a=9;input_b=4|result_field=2.25",
        "21|input_a=140;input_b=10|result_field=-80.0",
        "22|input_a=10;input_b=4|result_field=1.20",
        "23|input_a=10;input_b=4|result_field=6.00",
        "24|input_a=10;input_b=4|result_field=23.12",
        "26|input_a=10;input_b=4|result_field=0.67",
        "27|input_a=80;input_b=120|result_field=93.33",
        "27|input_a=80|toast=请填写完整",
        "14|tool_input_1=70;tool_input_2=170;tool_input_7=200;tool_input_8=100|result_view=108.04;tool_output_2=54.02",
        "14|tool_input_1=70;tool_input_2=170;tool_input_7=200;tool_input_8=100;!sex_female|result_view=109.16;tool_output_2=54.58",
        "15|input_a=500;input_b=20;input_c=5|result_field=33.33",
        "15|input_a=500;input_b=5;input_c=5|toast=输入数值不正确",
        "28|input_a=500;input_b=30;input_c=5|result_field=20.00",
        "29|input_a=30;input_b=20;input_c=1|result_field=10.00",
        "30|input_a=80;input_b=40|result_field=200.00",
        "31|input_a=21;input_b=40;input_c=90|result_field=9.73",
        "32|input_a=40;input_b=28|result_field=0.30",
        "33|input_a=500;input_b=12|result_field=6.00",
        "16|tool_input_first=140;tool_input_second=4;tool_input_third=5;tool_input_fourth=6|tool_output=299.00",
        "16|tool_input_first=140;tool_input_second=4;tool_input_third=5|tool_output=293.00",
        "25|input_a=500;input_b=20|result_field=142.86;result_field1=231.21;result_field2=0.80",
        "25|input_a=500;input_b=40|result_field=285.71;result_field1=361.27;result_field2=1.25",
        "34|input_first=130;input_second=60|bmi_result=25.20",
        "34|input_first=130;input_second=60;!female_button|bmi_result=21.60",
        "35|input_first=130;input_second=60|bmi_result=2799.36",
        "35|input_first=130;input_second=60;!female_button|bmi_result=2383.92",
        "36|input_first=8|result_view=34.0;daily_dose_view=800.00",
        "36|input_first=15|result_view=53.0;daily_dose_view=1250.00",
        "36|input_first=25|result_view=67.0;daily_dose_view=1600.00",
        "36|input_first=3|toast=体重不能小于3.5kg",
        "37|input_a=5;input_b=18|result_field=903.60",
        "37|input_a=2;input_b=12;!female_button|result_field=681.00",
        "37|input_a=12;input_b=40|result_field=1351.00",
        "37|input_a=18;input_b=40|toast=仅适用于0~18岁儿童",
        "38|input_a=75;input_b=70;input_c=170;input_d=65|result_field=5.25;result_field1=3.00",
        "39|input_a=7|result_field=8.54;result_field1=154.20",
        "40|height_input=175;weight_input=70;age_input=30|result_view=1696.00",
        "40|height_input=175;weight_input=70;age_input=30;!middle_activity_radio|result_view=2035.20",
        "40|height_input=165;weight_input=60;age_input=30;!female_button|result_view=1387.00",
        "41|tool_input_2=170;tool_input_1=70;tool_input_4=10|result_view=11.79",
        "41|tool_input_2=170;tool_input_1=70;tool_input_4=10;!sex_female|result_view=14.19",
        "42|input_a=20;input_b=40;input_c=1.0|result_field=5;result_field1=Child-Pugh A级",
        "42|input_a=40;input_b=30;input_c=1.5;!radio_2|result_field=8;result_field1=Child-Pugh B级",
        "42|input_a=60;input_b=25;input_c=2.5;!radio_3;!radio_6|result_field=15;result_field1=Child-Pugh C级",
        "43|input_a=60;input_b=30;input_c=2;input_four=500|result_field1=5600.0;result_field2=2700.0;"
                + "result_field3=900.0;result_field4=2000;result_field5=2300.0;result_field6=384.0;result_field7=2800.0;"
                + "result_field8=175.0",
    };

    @Test
    public void everyFormulaAndRefusal() throws Exception {
        openList();
        for (String row : FORMULAS) {
            // The trailing "| " guarantees three parts, because split drops trailing empty
            // strings. "7||" becomes "7||| ", which splits into "7", "", "" and " ", so part[1]
            // and part[2] both exist; the trim below removes the added space.
            String[] part = (row + "| ").split("\\|");
            // Every row opens a fresh screen from the same list, so input from one row never
            // carries into the next.
            Activity tool = open(Integer.parseInt(part[0]));
            // Resetting first means a toast expectation can only match a toast raised by this row.
            ShadowToast.reset();
            for (String act : part[1].split(";")) {
                // The empty action from a row such as "7||" does nothing; that row only checks
                // that the screen opens.
                if (act.isEmpty()) {
                } else if (act.startsWith("!")) {
                    view(tool, act.substring(1)).performClick();
                } else if (act.startsWith("@")) {
                    // "@calc_mode=1" clicks calc_mode and then item 1 of the newest dialog, which
                    // the click is expected to open.
                    String[] pick = act.substring(1).split("=");
                    view(tool, pick[0]).performClick();
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Integer.parseInt(pick[1]));
                } else if (act.startsWith("date_select=")) {
                    Calendar day = Calendar.getInstance();
                    // substring(12) drops "date_select=", so "date_select=-100" sets the picker to
                    // 100 days before today and "date_select=1" to tomorrow.
                    day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(act.substring(12)));
                    ((DatePicker) view(tool, "date_select")).updateDate(day.get(Calendar.YEAR),
                            day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                } else {
                    // A plain action types text; the value may contain a dot, as in "input_c=1.0".
                    String[] typed = act.split("=");
                    ((TextView) view(tool, typed[0])).setText(typed[1]);
                }
            }
            // Only the first of these names present on the screen is clicked, because the
            // calculators name their button differently; a screen with none gets no click.
            for (String button : new String[] {"calculate", "calc_button", "button_conver", "tool_calc"}) {
                if (view(tool, button) != null) {
                    view(tool, button).performClick();
                    break;
                }
            }
            for (String exp : part[2].trim().split(";")) {
                if (exp.isEmpty()) {
                    continue;
                }
                // The limit of 2 keeps any "=" inside the expected text as part of the value.
                String[] want = exp.split("=", 2);
                if (want[1].startsWith("today+")) {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(want[1].substring(6)));
                    // "today+180" is computed when the test runs and formatted as yyyy-MM-dd with
                    // the China locale, so the expected day moves with the test date.
                    want[1] = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
                }
                // The key "toast" reads the latest toast, which is null if none was shown; any
                // other key reads that view's text.
                String shown = want[0].equals("toast") ? ShadowToast.getTextOfLatestToast() : text(tool, want[0]);
                // The whole row is the failure message, so a failing assertion names the row that
                // broke.
                assertEquals(row, want[1], shown);
            }
        }
    }
}
