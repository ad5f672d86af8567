/*
 * Shows a choice of three faculties, and each choice opens RegisterNextFacultyClassListActivity
 * for a result with a flag, an id and a display name. When that screen returns RESULT_OK, its
 * result intent is passed straight back to this activity's caller and this screen closes. The
 * selection made deeper in the flow therefore reaches whoever opened this one.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class RegisterFirstFacultyActivity extends BaseLoadingActivity {

    @Override
    public void onResult(Object obj) {
        handleResult((String) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xm_faculty);
        restoreState(savedInstanceState);
        BK.bind(this);
        HeaderView header = new HeaderView(this);
        header.setTitleRes(R.string.chose_faculty);
    }

    public void getState() {
        // The three launchers differ only in their values. getState sends flag 0 and id 1,
        // openWkFaculty sends flag 1 and id 2, and openQtFaculty sends flag 2 and id 4, all with
        // request code 1001.
        Intent intent = new Intent(this,RegisterNextFacultyClassListActivity.class).putExtra("flag",0).putExtra("id",1l).
                putExtra("name",getString(R.string.fauculty_nk));
        startActivityForResult(intent,1001);
    }

    public void openWkFaculty(){
        Intent intent = new Intent(this,RegisterNextFacultyClassListActivity.class).putExtra("flag",1).putExtra("id",2l).
                putExtra("name",getString(R.string.fauculty_wk));
        startActivityForResult(intent,1001);
    }

    public void openQtFaculty(){
        Intent intent = new Intent(this,RegisterNextFacultyClassListActivity.class).putExtra("flag",2).putExtra("id",4l).
                putExtra("name",getString(R.string.fauculty_qt));
        startActivityForResult(intent,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is forwarded; a cancel or other result
        // leaves this screen open for another choice.
        if (resultCode == Activity.RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    /**
     * onResult lands here and the value is ignored.
     */
    public void handleResult(String obj) {
    }
    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this,savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this,outState);
    }
}
