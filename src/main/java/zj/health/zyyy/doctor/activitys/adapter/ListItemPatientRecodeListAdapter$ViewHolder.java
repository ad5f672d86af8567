/*
 * Row holder for PatientRecodeModel items: bind chooses a background resource for statusImage from
 * the item's name and then shows that name in textView.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientRecodeListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView dateView;

	ImageView statusImage;
	TextView textView;

	public ListItemPatientRecodeListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	// picks the status icon by which status text the record name contains
	@SuppressLint("ResourceAsColor")
	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		PatientRecodeModel data = (PatientRecodeModel) item;
		// The three strings are read through the adapter's static context, so an adapter must have
		// been constructed before any bind. The checks run in order and the first match wins, so a
		// name containing both the first and second strings gets the first icon; a name matching
		// none gets the last resource. A null name throws NullPointerException at contains.
		if (data.name.contains(ListItemPatientRecodeListAdapter.context.getString(2131231112))) {
			statusImage.setBackgroundResource(2131492959);
		} else if (data.name.contains(ListItemPatientRecodeListAdapter.context.getString(2131231113))) {
			statusImage.setBackgroundResource(2131492958);
		} else if (data.name.contains(ListItemPatientRecodeListAdapter.context.getString(2131231114))) {
			statusImage.setBackgroundResource(2131492957);
		} else {
			statusImage.setBackgroundResource(2131492960);
		}
		textView.setText(data.name);
	}
}
