/*
 * Registration home screen: it shows the title, and each of its three openers starts
 * RegisterFacultyClassListActivity for one category with a flag, an id and a title.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

public class RegisterMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_main);
		BK.bind(this);

		new HeaderView(this).setTitleRes(R.string.title_register);
	}

	/**
	 * The openers send flag 0, 1 or 2, id 1, 2 or 4, and different titles. The L suffix matters,
	 * because the list activity reads "id" with getLongExtra, which does not return an int value
	 * and would give the default 0.
	 */
	public void openCategoryOne() {
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 0)
				.putExtra("id", 1L)
				.putExtra("name", getString(R.string.register_tips_1)));
	}

	public void openCategoryTwo() {
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 1)
				.putExtra("id", 2L)
				.putExtra("name", getString(R.string.register_tips_2)));
	}

	public void openCategoryThree() {
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 2)
				.putExtra("id", 4L)
				.putExtra("name", getString(R.string.register_tips_3)));
	}
}
