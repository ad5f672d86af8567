/*
 * Holds the date, content and status TextViews of one suifang row and fills them from a
 * PatientSuifangModel. The status code chooses both a label and a text color. Strings and colors
 * are resolved through the static context of ListItemSuifangListAdapter, so that field must be set
 * before any row binds, or getString throws NullPointerException.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemSuifangListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    TextView date;

    TextView content;

    TextView status;

    public ListItemSuifangListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object item, int pos, FactoryAdapter adapter) {
        // Any list item that is not a PatientSuifangModel throws ClassCastException here.
        bind((PatientSuifangModel)item, pos, adapter);
    }

    public void bind(PatientSuifangModel entry, int position, FactoryAdapter adapter) {
        date.setText(entry.createTime);
        content.setText(entry.content);
        // Status is compared as a string, and each of "0", "1", "2" and "3" chooses a label and a
        // color; for example "2" shows room_fail in red. "0" and "3" share yellow but differ in
        // label. Any other value, null included, changes neither text nor color, because
        // "x".equals(null) is false.
        if ("0".equals(entry.status)) {
            status.setText(ListItemSuifangListAdapter.context.getString(R.string.room_keep));
            status.setTextColor(ListItemSuifangListAdapter.context.getResources().getColor(R.color.yello));
        } else if ("1".equals(entry.status)) {
            status.setText(ListItemSuifangListAdapter.context.getString(R.string.room_finish));
            status.setTextColor(ListItemSuifangListAdapter.context.getResources().getColor(R.color.tab_color_bg));
        } else if ("2".equals(entry.status)) {
            status.setText(ListItemSuifangListAdapter.context.getString(R.string.room_fail));
            status.setTextColor(ListItemSuifangListAdapter.context.getResources().getColor(R.color.red));
        } else if ("3".equals(entry.status)) {
            status.setText(ListItemSuifangListAdapter.context.getString(R.string.room_delete));
            status.setTextColor(ListItemSuifangListAdapter.context.getResources().getColor(R.color.yello));
            
        }
    }
}
