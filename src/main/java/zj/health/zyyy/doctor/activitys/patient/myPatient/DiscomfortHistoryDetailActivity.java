/*
 * Loads and shows one discomfort record. onCreate sets the layout, calls restoreState, sets the
 * header title, then starts a DiscomfortHistoryDetailTask for recordId with this activity as
 * listener. The task's result arrives in onResult, which expects a DiscomfortModel and passes it
 * to showDetail to fill the time, the detail and the two lists. recordId must already be set when
 * onCreate reaches getState, because the request reads it there.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortPictureListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortSymptonListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.DiscomfortHistoryDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;
import zj.health.zyyy.doctor.util.ViewUtils;

public class DiscomfortHistoryDetailActivity extends BaseLoadingActivity {

	long recordId;

	TextView pictureListMessage;
	TextView detailView;
	TextView timeView;
	ScrollListView pictureList;
	TextView symptomListMessage;
	ScrollListView symptomList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903176);
		BK.bind(this);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitleRes(2131231214);
		getState();
	}

	private void getState() {
		new DiscomfortHistoryDetailTask(this, this).setId(recordId).requestFirstPage();
	}

	private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

	@Override
	public void onResult(Object result) {
		// Any other result type fails this cast with ClassCastException. A null result passes the
		// cast, but showDetail then fails on model.time.
		DiscomfortModel model = (DiscomfortModel) result;
		showDetail(model);
	}

	public void showDetail(DiscomfortModel model) {
		// A null time or detail is shown as empty text by setText.
		timeView.setText(model.time);
		detailView.setText(model.detail);
		// A null list and an empty list both show the message view and leave the list without an
		// adapter.
		if (model.itemList == null || model.itemList.size()== 0) {
			ViewUtils.setGone(symptomListMessage, false);
		} else {
			ListItemDiscomfortSymptonListAdapter adapter = new ListItemDiscomfortSymptonListAdapter(this, model.itemList);
			symptomList.setAdapter(adapter);
		}
		// The same rule applies to the picture list: a null or empty detailList shows the message
		// and sets no adapter.
		if (model.detailList == null || model.detailList.size() == 0) {
			ViewUtils.setGone(pictureListMessage, false);
		} else {
			ListItemDiscomfortPictureListAdapter adapter = new ListItemDiscomfortPictureListAdapter(this, model.detailList);
			pictureList.setAdapter(adapter);
		}
	}

}
