/*
 * Shows a titled screen holding a MedicalGroupListFragment in fragment_frame. Picking a group in
 * that fragment finishes this activity with the choice as its result. Saved state is restored in
 * onCreate and written in onSaveInstanceState.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class MedicalGroupListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2130903099);
        initBinder(savedInstanceState);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231283);
        initFragment();
	}
    private void initFragment()
    {
        // A new fragment replaces whatever is in the frame each time onCreate runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, MedicalGroupListFragment.ensureItems()).commit();
    }

    private void initBinder(Bundle savedInstanceState)
    {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

}
