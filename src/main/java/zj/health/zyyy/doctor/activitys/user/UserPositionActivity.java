/*
 * Shows the positions a doctor can switch to and saves the chosen one. onCreate binds views and
 * starts DoctorPositionListTask, whose result reaches onResult and then showPositions, which drops
 * the position stored in AppConfig and fills the grid. A grid tap records the item's id in
 * selectedPositionId and opens an edit dialog through getState. Confirming the dialog sends
 * UserSettingTask with that id, and onPositionSaved sets a flag in AppConfig and closes with
 * RESULT_OK.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorPositionListTask;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;
import zj.health.zyyy.doctor.widget.dialog.EditDialog.OnDialogEditListener;

public class UserPositionActivity extends BaseLoadingActivity implements OnDialogEditListener {
	GridView positionGrid;
	private EditDialog editDialog;
	/**
	 * Set by the grid click listener and read by onEditConfirmed; it stays 0 until an item is
	 * tapped.
	 */
	long selectedPositionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_position_activity);
		// Binding fills positionGrid, which showPositions later sets the adapter and click
		// listener on.
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.my_position);

		loadPositions();
	}

	private void loadPositions() {
		new DoctorPositionListTask(this, this).requestFirstPage();
	}

	/**
	 * 显示职称列表
	 */
	public void showPositions(final ArrayList list) {
		AppConfig config = AppConfig.getInstance(UserPositionActivity.this);

		// 去掉当前职称
		for (int i = 0; i < list.size(); i++) {
			ListItemPosition position = (ListItemPosition) list.get(i);

			// Compares each item's position text with the secure value stored under "position", so
			// the doctor's current position is taken out before display.
			if (position.position.equals(config.getSecureValue("position"))) {
				list.remove(i);
			}
		}

		ListItemAskOnlinePoistionListAdapter adapter = new ListItemAskOnlinePoistionListAdapter(this, list);
		positionGrid.setAdapter(adapter);
		positionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// The click index is read from the same list given to the adapter, so it matches
				// the list after removal.
				selectedPositionId = ((ListItemPosition) list.get(position)).id;
				getState();
			}
		});
	}

	@Override
	public void onResult(Object results) {
		showPositions((ArrayList) results);
	}

	public void getState() {
		// The dialog is built once and reused, so its title, listener and message are set only on
		// the first call.
		if (editDialog == null) {
			editDialog = new EditDialog(this);
			editDialog.setTitle(R.string.reset_price_title);
			editDialog.setDialogEditListener(this);
			editDialog.showMessageResId(R.string.grade_price_message);
		}

		editDialog.show();
	}

	@Override
	public void onEditConfirmed(EditDialog editDialog, String value) {
		new UserSettingTask(this, this).setGradePriceId(selectedPositionId).requestFirstPage();
	}


	@Override
	public boolean isInputValid(String input) {
		return false;
	}

	/**
	 * Stores "1" under "is_change_position" in AppConfig, then returns RESULT_OK to the caller and
	 * closes.
	 */
	public void onPositionSaved(String results) {
		AppConfig.getInstance(UserPositionActivity.this).putSecureValue("is_change_position", "1");

		setResult(Activity.RESULT_OK);
		finish();
	}
}
