/*
 * Adapts a list of patient models to rows, keeping the full list in patients while the
 * superclass's items holds what is displayed. The filter from obtainFilter replaces items with the
 * matching subset, or with patients itself when the search text is empty.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientListAdapter extends FactoryAdapter {

	public List patients;
	
	private ListItemMyPatientListAdapter$MyFilter filter;
	
	/**
	 * Removes entries whose id matches pid from both the full list and the displayed list, which
	 * can be separate lists after a filter, then notifies the view.
	 */
	public void removePatientById(long pid){
		
		for(int i = 0;i < patients.size();i++){
			if(pid == ((MyPatientModel)patients.get(i)).id){
				
				patients.remove(i);
			}
		}
		for(int i=0;i<items.size();i++){
			
			if(pid == ((MyPatientModel)items.get(i)).id){
				
				items.remove(i);
			}
		}
		notifyDataSetChanged();
	}
	
	public ListItemMyPatientListAdapter(Context context, List items) {
		super(context, items);
		
		// Both references start out as the same list, until a filter assigns a new one to items.
		this.patients = items;
	}

	@Override
	protected int getLayoutId() {
		return 2130903242;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemMyPatientListAdapter$ViewHolder(view);
	}
	
	public ListItemMyPatientListAdapter$MyFilter obtainFilter(){
		if(filter == null){
			filter = new ListItemMyPatientListAdapter$MyFilter(this);
		}
		return filter;
	}
}
