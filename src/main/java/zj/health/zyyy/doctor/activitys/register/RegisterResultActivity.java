/*
 * Shows the name, card, date and time of a finished registration and opens HomeActivity when the
 * button is pressed. The four strings are declared as required extras. They are also written to
 * the instance-state Bundle through BI.saveState and read back through BI.restoreState.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;

public class RegisterResultActivity extends BaseActivity {
	@InjectExtra("name")
	String name;
	@InjectExtra("card")
	String card;
	@InjectExtra("date")
	String date;
	@InjectExtra("time")
	String time;
	
	@InjectView(R.id.user_name)
	TextView user_name;
	@InjectView(R.id.user_card)
	TextView user_card;
	@InjectView(R.id.user_time)
	TextView user_time;
	@InjectView(R.id.user_data)
	TextView user_data;
	@InjectView(R.id.submit)
	Button submit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restoreState(savedInstanceState);
		setContentView(2130903200);

		BK.bind(this);

		new HeaderView(this).setTitleRes(2131231036);
		
		// populateViews dereferences the four TextView fields, so it must come after
		// setContentView and BK.bind; a field that is still null at that point throws
		// NullPointerException.
		populateViews();
	}

	private void populateViews() {
		user_name.setText(name);
		user_card.setText(card);
		// Pairing to keep in mind: user_data shows date and user_time shows time.
		user_data.setText(date);
		user_time.setText(time);
	}
	
	@OnClick(R.id.submit)
	public void Back() {
		// Passes null as the third argument; this activity is not finished here.
		ActivityUtils.startActivity(this, HomeActivity.class, null);
	}
	
	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The superclass writes its own state first, then the four fields are added to the same
		// Bundle.
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}
}
