/*
 * Row holder for the discomfort list. bind casts the item to ListItemDiscomfort and shows its
 * symptom and time. It then shows or hides the stats image according to the isUpdate flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemDiscomfortListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView listDate;
	ImageView stats;
	TextView listText;

	public ListItemDiscomfortListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int index,
			FactoryAdapter ownerAdapterFactory) {
		bind((ListItemDiscomfort) item, index, ownerAdapterFactory);
	}

	public void bind(ListItemDiscomfort listData, int index,
			FactoryAdapter ownerAdapterFactory) {
		listText.setText(listData.symptom);
		listDate.setText(listData.time);
		// equals is called on isUpdate itself, so a null isUpdate throws NullPointerException; "1"
		// passes false to setInvisible and any other value passes true.
		if (listData.isUpdate.equals("1")) {
			ViewUtils.setInvisible(stats, false);
		} else {
			ViewUtils.setInvisible(stats, true);
		}
	}

}
