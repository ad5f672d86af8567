/*
 * Row holder for ListItemPatientFullcheckJy items, whose bind puts the item's applyDate into
 * dateView and its examId, not a name, into textView.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemPatientFullCheckJyListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView dateView;
	TextView textView;

	public ListItemPatientFullCheckJyListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		// The cast requires a ListItemPatientFullcheckJy item, or ClassCastException is thrown
		// before any view changes.
		ListItemPatientFullcheckJy data = (ListItemPatientFullcheckJy) item;
		dateView.setText(data.applyDate);
		textView.setText(data.examId);
	}

}
