package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;

@SuppressLint("DefaultLocale")
public class ListItemMyPatientListAdapter$MyFilter extends Filter {
	final ListItemMyPatientListAdapter adapter;
	
	private ArrayList filteredList;
	
	public ListItemMyPatientListAdapter$MyFilter(ListItemMyPatientListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	@SuppressLint("DefaultLocale")
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();  			//Holds the results of a filtering operation in values  
		
		// A new result list is created on each pass, so results from an
		// earlier pass are replaced by the new ones.
		this.filteredList = new ArrayList();  			 //用来保存过滤的值  
		
		  // An empty or null query returns the source list itself, not a copy.
		  if(constraint == null || constraint.length() == 0){  	//没有过滤的内容，则使用源数据  
	            
	          results.count = adapter.patients.size();  
	          results.values = adapter.patients;  
	      } else{  
	    	  
	            // Both sides are lowercased before the match, so "li" matches "LI".
	            constraint = constraint.toString().toLowerCase();  //匹配的全部小写  
	            
	            for(int i=0;i<adapter.patients.size();i++){  
	            
	                MyPatientModel sortModel = (MyPatientModel)adapter.patients.get(i);  
	                
	                String name = sortModel.name;
	                
	                // Patients with no name never match a non-empty query.
	                if (name != null) {
	                	
	                	if(name.toLowerCase().contains(constraint)){  
	                		
	                		this.filteredList.add(sortModel);
	                	}
					}
	            }  
	            
	            results.count = filteredList.size();
	            results.values = filteredList; 
	        }
		
		  return results;  
	}

	@Override
	//Now we have to inform the adapter about the new list filtered  
	protected void publishResults(CharSequence constraint, FilterResults results) {
		
	      // With no matches, the empty result is shown and the view invalidated.
	      adapter.items = (ArrayList) results.values;
	      if (results.count <= 0){
	    	  
	          adapter.notifyDataSetInvalidated();  
	      }else{  
	    	  
	    	  adapter.notifyDataSetChanged();  
	      }
	}
}
