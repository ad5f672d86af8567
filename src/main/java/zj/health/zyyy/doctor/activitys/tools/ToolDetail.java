/*
 * Shows a fixed text and title chosen by the integer "type" extra of the launching Intent, which
 * defaults to 0 when absent. onCreate stores the type and fills the content view, then initHeader
 * sets the matching header title. Values 0 to 4 each select one text and one title, and any other
 * value leaves both as the layout has them.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

public class ToolDetail extends BaseActivity {
    /**
     * Read once in onCreate and reused by initHeader, so initHeader must run after it has been
     * set.
     */
    private int detailType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_detail);
        // The other tools send 0 or 1 under this key, and other launchers may send 2 to 4.
        detailType = getIntent().getIntExtra("type", 0);
        contentView = (TextView) findViewById(R.id.content);
        switch (detailType) {
            case 0:
                contentView.setText(R.string.tools_bmi_detail);
                break;
            case 1:
                contentView.setText(R.string.tools_bmp_people_detail);
                break;
            case 2:
                contentView.setText(R.string.tools_chuangshang_detail);
                break;
            case 3:
                contentView.setText(R.string.tools_dina_detail);
                break;
            case 4:
                contentView.setText(R.string.tools_ertong_detail);
                break;
        }
        initHeader();
    }

    public void initHeader() {
        // Uses the same type values as the content switch, so each type gets a title that matches
        // its text.
        switch (detailType) {

            case 0:
                new HeaderView(this).setTitleRes(R.string.tools_bmi_detail_title);
                break;
            case 1:
                new HeaderView(this).setTitleRes(R.string.tools_bmp_people_detail_title);
                break;
            case 2:
                new HeaderView(this).setTitleRes(R.string.tools_chuangshang_title);
                break;
            case 3:
                new HeaderView(this).setTitleRes(R.string.tools_dina_detail_title);
                break;
            case 4:
                new HeaderView(this).setTitleRes(R.string.tools_ertong_detail_title);
                break;
        }
    }

    private TextView contentView;
}
