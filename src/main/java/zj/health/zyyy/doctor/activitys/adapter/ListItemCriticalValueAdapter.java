/*
 * Adapter for the critical-value list that pairs a fixed layout id with
 * ListItemCriticalValueAdapter$ViewHolder. It also hosts the confirmation dialog the holders open.
 * Confirming posts the row's model on the bus from BusProvider, so a subscriber there acts on the
 * item.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.activitys.patient.model.Criticalvaluelistmodel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemCriticalValueAdapter extends FactoryAdapter {

	private List sourceItems;
	/**
	 * Static, so a click in any holder opens the dialog with the context of the most recently
	 * constructed adapter.
	 */
	private static Context context;

	public ListItemCriticalValueAdapter(Context context,
			@SuppressWarnings("rawtypes") List objects) {
		super(context, objects);
		this.sourceItems = objects;
		ListItemCriticalValueAdapter.context = context;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemCriticalValueAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return 2130903213;
	}

	/**
	 * Only the negative button posts the model on the bus; the positive button just dismisses the
	 * dialog.
	 */
	static void showHandleDialog(final Criticalvaluelistmodel model) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		// Back presses and outside touches cannot close the dialog, so it ends only through one of
		// its two buttons.
		build.setCancelable(false);
		build.setTitle("提示");
		build.setMessage("您确认已处理？");
		build.setPositiveButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		build.setNegativeButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The model is posted before the dialog is dismissed, so subscribers run while the
				// dialog is still showing.
				BusProvider.getBus().post(model);
				dialog.dismiss();
			}
		});
		AlertDialog dialog = build.create();
		dialog.show();
	}

}
