package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;

/**
 * Filters rows by a case-insensitive substring match on the name.
 */
@SuppressLint("DefaultLocale")
public class ListItemMyEducationListAdapter$MyFilter extends Filter
{
  private ArrayList<ListItemEducationClass> filtered;
  final ListItemMyEducationListAdapter adapter;

  public ListItemMyEducationListAdapter$MyFilter(ListItemMyEducationListAdapter educationAdapter)
  {
    this.adapter = educationAdapter;
  }

  @Override
  @SuppressLint({"DefaultLocale"})
  protected Filter.FilterResults performFiltering(CharSequence constraint)
  {
    Filter.FilterResults results = new Filter.FilterResults();
    // A fresh results list is built for each run, so a published list is never modified afterwards.
    this.filtered = new ArrayList<ListItemEducationClass>();
    if ((constraint != null) && (constraint.length() != 0))
    {
      // Both sides are lowercased in the default locale before comparing.
      String str = constraint.toString().toLowerCase();
      for (int i = 0; i < this.adapter.allItems.size(); i++)
      {
        ListItemEducationClass item = (ListItemEducationClass)this.adapter.allItems.get(i);
        String val = item.name;
        // Entries with a null name never match.
        if ((val != null) && val.toLowerCase().contains(str))
          this.filtered.add(item);
      }
      results.count = this.filtered.size();
      results.values = this.filtered;
      return results;
    }
    // Without a constraint the full list is shown.
    results.count = this.adapter.allItems.size();
    results.values = this.adapter.allItems;
    return results;
  }

  @Override
  protected void publishResults(CharSequence constraint, Filter.FilterResults results)
  {
    // An empty result is shown too, so a query with no matches shows no rows.
    this.adapter.items = ((ArrayList)results.values);
    if (results.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
}
