/*
 * Shows the workbench: a set of tiles that open the patient, critical-value, nurse or rule
 * screens, or show a coming-soon or permission toast. Every tile shares this fragment as its click
 * listener, and onClick picks the action by view id. isShow mirrors the last setMenuVisibility
 * call; it is handed with the bundle to BI.saveState and BI.restoreState and reapplied once view
 * state is restored.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.nurse.NurseMainActivity;
import zj.health.zyyy.doctor.activitys.nurse.RuleMainActivity;
import zj.health.zyyy.doctor.activitys.patient.CriticalValueMainActivity;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class WorkingFragment extends BaseFragment
  implements View.OnClickListener
{

  /**
   * Written only by setMenuVisibility and by the restore in onCreate, so it always holds the last
   * visibility the fragment was given.
   */
  boolean isShow;

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Runs in onCreate, before onViewStateRestored, so the restored flag is in place when that
    // method reapplies it.
    BI.restoreState(this, bundle);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
    BI.saveState(this, bundle);
  }

  @Override
  public void onViewStateRestored(Bundle bundle)
  {
    super.onViewStateRestored(bundle);
    // Reapplies the remembered visibility after recreation; because setMenuVisibility writes
    // isShow too, the flag and the framework state stay in step.
    setMenuVisibility(this.isShow);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.activity_workstation_main, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    // Listeners are set before the visibility calls below, so hidden tiles keep their listener and
    // answer again if shown.
    super.onViewCreated(view, bundle);
    ((LinearLayout)view.findViewById(R.id.item_feature1)).setOnClickListener(this);
    ((LinearLayout)view.findViewById(R.id.item_feature2)).setOnClickListener(this);
    ((LinearLayout)view.findViewById(R.id.item_feature3)).setOnClickListener(this);
    ((LinearLayout)view.findViewById(R.id.item_feature5)).setOnClickListener(this);
    ((LinearLayout)view.findViewById(R.id.item_feature6)).setOnClickListener(this);
    
    // 规则管理
    LinearLayout ruleItem = (LinearLayout)view.findViewById(R.id.item_feature4);
    ruleItem.setOnClickListener(this);
    TextView tV = (TextView)view.findViewById(R.id.header_title);
    tV.setText(R.string.workbench);
    // This is overridden further down, where item_feature4 is shown again.
    ViewUtils.setGone(ruleItem, true);
    View leftMenuView = BK.findView(view, R.id.header_left_button);
    ViewUtils.setEnabled(leftMenuView, true);
    AppConfig.getInstance(getActivity()).getSecureValue("role");

    // Items 1 and 3 are hidden; the other four tiles are shown.
    ViewUtils.setGone(view.findViewById(R.id.item_feature1), true);
    ViewUtils.setGone(view.findViewById(R.id.item_feature2), false);
    ViewUtils.setGone(view.findViewById(R.id.item_feature3), true);
    ViewUtils.setGone(view.findViewById(R.id.item_feature5), false);
    ViewUtils.setGone(view.findViewById(R.id.item_feature6), false);
    ViewUtils.setGone(view.findViewById(R.id.item_feature4), false);
  }

  @Override
  public void setMenuVisibility(boolean isShow)
  {
    super.setMenuVisibility(isShow);
    // Stored after super so the flag matches what the framework was told.
    this.isShow = isShow;
  }

  @Override
  public void onClick(View v) {
	  // Only the item_feature2 branch uses appConfig; ids not listed in the switch fall through
	  // with no action.
	  AppConfig appConfig = AppConfig.getInstance(getActivity());
    switch(v.getId()){
        case R.id.item_feature5:
            startActivity(new Intent(getActivity(), ManagePatientMainActivity.class));
            break;
        case R.id.item_feature6:
      	  startActivity(new Intent(getActivity(), CriticalValueMainActivity.class));
      	  break;
        case R.id.item_feature2:
        		String role = appConfig.getSecureValue("role");
        		// Only roles "2" and "3" open the nurse screen; any other value, a null role
        		// included, fails both equals checks and gets the permission toast.
        		if("2".equals(role) || "3".equals(role))
        			startActivity(new Intent(getActivity(), NurseMainActivity.class));
        		else
        			Toaster.showToast(getActivity(), getString(R.string.permission_error));
            break;
        case R.id.item_feature3:
      	  	// Tiles 3 and 1 only toast, and onViewCreated hides both.
      	  	Toaster.showToast(getActivity(), getString(R.string.shortly_online));
            break;
        case R.id.item_feature1:
     	  	Toaster.showToast(getActivity(), getString(R.string.shortly_online));
            break;
        case R.id.item_feature4:
      	  	startActivity(new Intent(getActivity(), RuleMainActivity.class));
            break;
    }
  }
}
