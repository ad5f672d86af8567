package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;

/**
 * Filters the owner's full dataList by a case-insensitive substring match on DrugClassModel.name.
 */
@SuppressLint({"DefaultLocale"})
public class ListItemDrugClassListAdapter$MyFilter extends Filter
{

    public ListItemDrugClassListAdapter$MyFilter(ListItemDrugClassListAdapter listitemdrugclasslistadapter)
    {
        owner = listitemdrugclasslistadapter;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    protected android.widget.Filter.FilterResults performFiltering(CharSequence charsequence)
    {
        android.widget.Filter.FilterResults filterresults = new android.widget.Filter.FilterResults();
        // A fresh list each call, so the list the adapter shows from the previous search is kept.
        filteredData = new ArrayList();
        // An empty or null query returns the full list unchanged.
        if(charsequence == null || charsequence.length() == 0)
        {
            filterresults.count = owner.dataList.size();
            filterresults.values = owner.dataList;
            return filterresults;
        }
        // Lowercasing uses the default locale, hence the lint suppression; both sides are
        // lowercased the same way so "ASP" matches "aspirin".
        charsequence = charsequence.toString().toLowerCase();
        for(int i = 0; i < owner.dataList.size(); i++)
        {
            DrugClassModel drugclassmodel = (DrugClassModel)owner.dataList.get(i);
            String s = drugclassmodel.name;
            // Items with a null name never match a non-empty query.
            if(s != null && s.toLowerCase().contains(charsequence))
                filteredData.add(drugclassmodel);
        }

        filterresults.count = filteredData.size();
        filterresults.values = filteredData;
        return filterresults;
    }

    @Override
    protected void publishResults(CharSequence charsequence, android.widget.Filter.FilterResults filterresults)
    {
        // With no matches the empty result is shown and an invalidation is signalled.
        // The cast needs values to be an ArrayList; an empty query passes dataList itself, so
        // dataList must be an ArrayList too.
        owner.filteredList = (ArrayList)filterresults.values;
        owner.setItems(owner.filteredList);
        if(filterresults.count == 0)
        {
            owner.notifyDataSetInvalidated();
        }
    }

    final ListItemDrugClassListAdapter owner;
    private ArrayList filteredData;
}
