/*
 * Lists categories fetched from one of two APIs, picked by the flag intent extra, and drills into
 * a category's children on tap. onCreate reads flag before getState sets the title, requests the
 * top level with parent id 0, shows the progress bar and installs the click listener. Each reply
 * reaches showItems through onResult, which replaces models and the adapter.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.categorySpirit.adapter.ListItemCategorySpiritListAdapter;
import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.activitys.categorySpirit.task.CategorySpiritTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 精神类药列表
 */
public class CatagorySpiritActivity extends BaseLoadingActivity {
	ProgressBar progressBar;
	ListView listView;
	TextView emptyView;

	private HeaderView headerView;
	// 1 为药品分类，其他为精神类分类
	int flag;
	/**
	 * Holds the CategorySpiritModel entries of the level now shown, read by position in the click
	 * listener and loadChildren; it stays null until the first reply.
	 */
	ArrayList models;

	@Override
	public void onResult(Object object) {
		showItems((ArrayList) object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903052);
		// A missing extra gives 0, which selects the psychiatric category API.
		flag = getIntent().getIntExtra("flag", 0);
		BK.bind(this);
		getState();
	}

	/**
	 * 设置标题，加载顶层分类并添加点击监听
	 */
	private void getState() {

		headerView = new HeaderView(this);
		// flag 等于 1 时使用药品分类接口
		if (1 == flag) {
			headerView.setTitleRes(2131230959);
			new CategorySpiritTask(this, this).setApiName("api.hzpt.shiqi.drugClass").setParentId(0).requestFirstPage();
		} else {
			headerView.setTitleRes(2131230910);
			new CategorySpiritTask(this, this).setApiName("api.hzpt.shiqi.psychiatricClass").setParentId(0).requestFirstPage();
		}
		// 本界面启动就加载状态，直到取出数据为止
		setLoading(true);
		listView.setOnItemClickListener(new CatagorySpiritActivity$1(this));

	}

	/**
	 * Requests the children of the entry at position, using its id as parent id on the same API as
	 * the top level; the reply replaces the whole list through onResult.
	 */
	public void loadChildren(int position) {
		// flag 等于 1 时使用药品分类接口
		if (1 == flag) {
			new CategorySpiritTask(this, this).setApiName("api.hzpt.shiqi.drugClass")
					.setParentId(((CategorySpiritModel) models.get(position)).id).requestFirstPage();
		} else {
			new CategorySpiritTask(this, this).setApiName("api.hzpt.shiqi.psychiatricClass").setParentId((((CategorySpiritModel) models.get(position)).id)).requestFirstPage();
		}

	}

	/**
	 * true shows the progress bar and hides the list; false does the reverse.
	 */
	private void setLoading(boolean isLoading) {
		if (!isLoading) {
			ViewUtils.setGone(progressBar, true);
			ViewUtils.setGone(listView, false);
		} else {
			ViewUtils.setGone(progressBar, false);
			ViewUtils.setGone(listView, true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void showItems(ArrayList models) {
		setLoading(false);
		this.models = models;
		ListItemCategorySpiritListAdapter adapter = new ListItemCategorySpiritListAdapter(getApplicationContext(), models);
		listView.setAdapter(adapter);
	}

}
