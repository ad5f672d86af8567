/*
 * Shows one examination report passed as the "model" intent extra. onCreate binds the views, loads
 * the model and sets the title, and only then fills the five text views, because fillViews
 * dereferences the model and would throw if the extra were missing.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.base.BaseActivity;

public class JcdDetailMainActivity extends BaseActivity{
    TextView result;
    TextView examinationId;
    TextView conclusion;
    TextView checkDate;
    TextView itemName;

    private JcdModel model;
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2130903151);
        BK.bind(this);
        restoreState(state);
        new HeaderView(this).setTitleRes(2131231007);
        fillViews();
    }

    private void fillViews() {

        // Appending "" makes the value a String, so setText shows it as text.
        examinationId.setText(model.examinationId+"");
        itemName.setText(model.itemName);
        checkDate.setText(model.checkDate);
        result.setText(model.result);
        conclusion.setText(model.conclusion);
    }

    /**
     * 恢复界面状态
     */
    private void restoreState(Bundle state) {

        // The model is read from the intent extra, which is kept across recreation; BI restores
        // the rest of the saved state.
        if(state!=null){
            BI.restoreState(this, state);
        }
        model = (JcdModel) getIntent().getSerializableExtra("model");
    }

    /**
     * 保存界面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // BI writes the state that restoreState reads back when the activity is recreated.
        BI.saveState(this, outState);
    }
}
