/*
 * Shows a static tool screen: it loads its layout and sets the header title from a numeric
 * resource id, with no input handling.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.os.Bundle;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

public class ToolYunFu extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_360yunyun);
		new HeaderView(this).setTitleRes(2131231515);

	}
}
