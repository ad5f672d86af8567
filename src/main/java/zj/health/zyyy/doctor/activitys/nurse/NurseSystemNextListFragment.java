/*
 * Pages through the child entries of one nurse step. The overrides give ItemListMultiTypeFragment
 * an empty list, a ListItemNurseSystemListAdapter and a NruseSystemListTask bound to the field id.
 * A clicked entry whose isNext is "1" opens another level through NurseSystemNextListActivity; any
 * other entry opens NurseSystemMainActivity for its page.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.activitys.nurse.adapter.ListItemNurseSystemListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.activitys.nurse.task.NruseSystemListTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.ui.ItemListMultiTypeFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class NurseSystemNextListFragment extends ItemListMultiTypeFragment{

	long id;
	
	
	/**
	 * Puts id into the arguments under "id", the same key that
	 * NurseSystemNextListFragment$$ExtraInjector reads.
	 */
	public static NurseSystemNextListFragment newInstance(long id) {
		NurseSystemNextListFragment listFragment = new NurseSystemNextListFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		listFragment.setArguments(bundle);
		return listFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    	BI.restoreState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}	
	
	@Override
	protected List createItemList() {
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPagerListener() {
		// Reads the field id at call time, so id must be set before the base class asks for the
		// listener.
		return new NruseSystemListTask(getActivity(),this).withId(id);
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected MultiTypeFactoryAdapter buildAdapter(List allList) {
		return new ListItemNurseSystemListAdapter(getActivity(), allList);
	}
	
	@Override
	public void onItemClick(ListView listView, View itemView, int position,
			long id) {
		super.onItemClick(listView, itemView, position, id);
		// Nothing is started unless isActivityAttached reports true, because both Intents below
		// are built from getActivity().
		if (isActivityAttached()) {
			NurseStepModel nurseStepModel = (NurseStepModel) listView.getItemAtPosition(position);
			if ("1".equals(nurseStepModel.isNext)){
				Intent i=new Intent(getActivity(),NurseSystemNextListActivity.class);
				i.putExtra("title", nurseStepModel.title);
				i.putExtra("id", nurseStepModel.id);
				startActivity(i);
			}else{
				  Intent intent = new Intent(getActivity(), NurseSystemMainActivity.class); 
				  intent.putExtra("title", nurseStepModel.title); 
				  intent.putExtra("download", nurseStepModel.download);
				  intent.putExtra("url", nurseStepModel.url);
		          startActivity(intent); 
			}
		}
	}
	
}
