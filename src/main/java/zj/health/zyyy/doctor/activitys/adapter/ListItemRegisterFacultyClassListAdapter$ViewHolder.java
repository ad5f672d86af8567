/*
 * Row holder for RegisterFacultyModel items whose bind shows the item's name in keyView. That name
 * is the same field MyFilter matches against, so the filtered rows show the text that was
 * searched.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemRegisterFacultyClassListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

	TextView keyView;

	public ListItemRegisterFacultyClassListAdapter$ViewHolder(View view) {
		BK.bind(this, view);
	}

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		RegisterFacultyModel data = (RegisterFacultyModel) item;
		keyView.setText(data.name);
	}
}
