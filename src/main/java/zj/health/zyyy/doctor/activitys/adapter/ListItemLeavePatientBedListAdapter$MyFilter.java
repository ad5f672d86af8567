/*
 * Search filter for the leave-bed patient list: performFiltering scans the owner's dataList for
 * rows whose patient name or bed number contains the query, ignoring case, and publishResults
 * stores the result in the owner's filteredList and passes it to setItems. The Filter base class
 * runs performFiltering on a worker thread and publishResults on the UI thread, so dataList is
 * read off the UI thread.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;

/**
 * 医生工作站 我的离床病人
 */
@SuppressLint("DefaultLocale")
public class ListItemLeavePatientBedListAdapter$MyFilter extends Filter {

    public ListItemLeavePatientBedListAdapter$MyFilter(ListItemLeavePatientBedListAdapter long_bedListItemAdapter) {
        owner = long_bedListItemAdapter;
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
        android.widget.Filter.FilterResults filterResults = new android.widget.Filter.FilterResults();
        // A fresh list each call, so the list shown from the previous search is kept.
        filteredData = new ArrayList();
        // A null or empty query passes the whole dataList through, so clearing the search shows
        // every row again.
        if (charSequence == null || charSequence.length() == 0) {
            filterResults.count = owner.dataList.size();
            filterResults.values = owner.dataList;
            return filterResults;
        }
        // Lowercased with the default locale, as the lint suppression allows; both fields are
        // lowercased the same way before comparing.
        charSequence = charSequence.toString().toLowerCase();
        for (int i = 0; i < owner.dataList.size(); i++) {
            PatientBedModel entity = (PatientBedModel) owner.dataList.get(i);
            String patientName = entity.name;
            String tm_patientbedNo = entity.bedNo;
            // The else-if adds a row at most once even when both name and bed number match; a null
            // field cannot match.
            if (patientName != null && patientName.toLowerCase().contains(charSequence)) {
                filteredData.add(entity);
            } else if (tm_patientbedNo != null && tm_patientbedNo.toLowerCase().contains(charSequence)) {
                filteredData.add(entity);
            }
        }

        filterResults.count = filteredData.size();
        filterResults.values = filteredData;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charsequence, android.widget.Filter.FilterResults filterresults) {
        // An empty result clears the current rows and invalidates the view.
        // Requires values to be an ArrayList, which includes dataList on an empty query.
        owner.filteredList = (ArrayList) filterresults.values;
        owner.setItems(owner.filteredList);
        if (filterresults.count == 0) {
            owner.notifyDataSetInvalidated();
        }
    }

    private ArrayList filteredData;
    final ListItemLeavePatientBedListAdapter owner;
}
