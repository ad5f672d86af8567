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

  public ListItemMyEducationListAdapter$MyFilter(ListItemMyEducationListAdapter paramListItemMyEducationListAdapter)
  {
    this.adapter = paramListItemMyEducationListAdapter;
  }

  @Override
  @SuppressLint({"DefaultLocale"})
  protected Filter.FilterResults performFiltering(CharSequence paramCharSequence)
  {
    Filter.FilterResults localFilterResults = new Filter.FilterResults();
    // A fresh results list is built for each run, so a published list is never modified afterwards.
    this.filtered = new ArrayList<ListItemEducationClass>();
    if ((paramCharSequence != null) && (paramCharSequence.length() != 0))
    {
      // Both sides are lowercased in the default locale before comparing.
      String str = paramCharSequence.toString().toLowerCase();
      for (int i = 0; i < this.adapter.items4.size(); i++)
      {
        ListItemEducationClass localListItemEducationClass = (ListItemEducationClass)this.adapter.items4.get(i);
        String val = localListItemEducationClass.name;
        // Entries with a null name never match.
        if ((val != null) && val.toLowerCase().contains(str))
          this.filtered.add(localListItemEducationClass);
      }
      localFilterResults.count = this.filtered.size();
      localFilterResults.values = this.filtered;
      return localFilterResults;
    }
    // Without a constraint the full list is shown.
    localFilterResults.count = this.adapter.items4.size();
    localFilterResults.values = this.adapter.items4;
    return localFilterResults;
  }

  @Override
  protected void publishResults(CharSequence paramCharSequence, Filter.FilterResults paramFilterResults)
  {
    // An empty result is shown too, so a query with no matches shows no rows.
    this.adapter.items = ((ArrayList)paramFilterResults.values);
    if (paramFilterResults.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
}
