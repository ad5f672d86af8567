/*
 * Pregnancy dating from the last menstrual period. The date picker holds the LMP. Calculate counts
 * calendar days from it to today, with daysBetween working on both dates as UTC midnights. It
 * rejects counts below 0 or above 300, and shows the rest as whole weeks plus days. It then adds
 * 280 days to the LMP and shows the due date as yyyy-MM-dd. Reset moves the picker back to today
 * and puts "-" in both results.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.Toaster;

/**
 * @describe 孕周计算
 *
 * Gestational age from the first day of the last menstrual period (LMP) to today, in whole weeks
 * and days, and the expected date of delivery by Naegele's rule: LMP + 280 days.
 */
public class ToolGestationaWeeks extends BaseActivity {

    /** Days from the LMP to the expected date of delivery (40 weeks). */
    static final int PREGNANCY_DAYS = 280;

    Context context;
    DatePicker lmpPicker;
    TextView weeksView;
    TextView dueDateView;

    private Button resetButton;
    private Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_gestation_weeks);
        new HeaderView(this).setTitleRes(R.string.tools_gestation_title);
        context = this;
        initViews();
    }

    private void initViews() {
        lmpPicker = (DatePicker) findViewById(R.id.date_select);
        weeksView = (TextView) findViewById(R.id.result_field);
        dueDateView = (TextView) findViewById(R.id.result_field1);
        resetButton = (Button) findViewById(R.id.reset_button);
        calculateButton = (Button) findViewById(R.id.calc_button);

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                lmpPicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH));
                weeksView.setText("-");
                dueDateView.setText("-");
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar lmp = Calendar.getInstance();
                // clear() zeroes the time fields, so lmp is a midnight with no time left over from
                // getInstance. Adding 280 days then lands on that calendar date, and the format
                // shows that day.
                lmp.clear();
                lmp.set(lmpPicker.getYear(), lmpPicker.getMonth(), lmpPicker.getDayOfMonth());
                Calendar today = Calendar.getInstance();
                // The picker month is zero-based, like Calendar.MONTH, so the set above needs no
                // shift.
                int days = daysBetween(lmp, today);
                // A date after today, or longer ago than a pregnancy lasts (42 weeks + 6 days),
                // is no LMP of an ongoing pregnancy.
                if (days < 0 || days > 300) {
                    Toaster.showToast(context, R.string.tools_gestation_date_error);
                    return;
                }
                // Integer division splits the count. Example: 65 days gives 65 / 7 = 9 weeks and
                // 65 % 7 = 2 days.
                weeksView.setText(getString(R.string.tools_gestation_result, days / 7, days % 7));
                // The same lmp object is moved forward in place. It is not read again after this,
                // so changing it does not affect the weeks shown above.
                lmp.add(Calendar.DAY_OF_MONTH, PREGNANCY_DAYS);
                dueDateView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lmp.getTime()));
            }
        });
    }

    /**
     * Calendar days from one date to another, counted on the dates alone (time of day and summer
     * time do not change the count).
     */
    static int daysBetween(Calendar from, Calendar to) {
        long fromDay = toEpochDay(from);
        long toDay = toEpochDay(to);
        return (int) (toDay - fromDay);
    }

    private static long toEpochDay(Calendar date) {
        // Only the year, month and day are copied into a fresh UTC calendar, giving an exact
        // midnight with no daylight-saving offset. Each value is then a whole number of days, and
        // the division by the milliseconds in one day leaves no remainder.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / (24L * 60 * 60 * 1000);
    }
}
