/*
 * Shows one check-history record for a patient, identified by patientId and recordId. onCreate
 * binds views, restores state, titles the header with patientName and starts
 * CheckHistoryDetailTask with both ids. onResult casts the result to CheckHistoryDetailModel and
 * hands it to showDetail. showDetail reveals a photo section when the model has detail entries,
 * then either an item list or a text result, depending on viewType. onSaveInstanceState passes the
 * outgoing bundle to BI.saveState.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.CheckHistoryDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;
import zj.health.zyyy.doctor.util.ViewUtils;

public class CheckHistoryDetailMainActivity extends BaseLoadingActivity {

    ScrollListView listView;

    TextView resultView;

    LinearLayout resultLayout;

    LinearLayout photoLayout;

    NetworkedCacheableImageView photoView;

    long patientId;

    String viewType;

    String patientName;

    long recordId;

    @Override
    public void onResult(Object result) {
        showDetail((CheckHistoryDetailModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903172);
        BK.bind(this);
        // Runs before the title and the request, which read patientName, patientId and recordId.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(patientName);

        getState();
    }

    /**
     * Starts the detail request with the current patientId and recordId.
     */
    private void getState() {
        new CheckHistoryDetailTask(this, this).setIds(patientId, recordId).requestFirstPage();
    }

    private void restoreState(Bundle state) {
        BI.restoreState(this, state);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showDetail(final CheckHistoryDetailModel model) {
        // A null or empty detailList leaves the photo section as the layout set it. Otherwise the
        // section's gone state is cleared, and the first entry, cast to String, is passed to
        // photoView.a.
        if (model.detailList != null && model.detailList.size() > 0) {
            ViewUtils.setGone(photoLayout, false);
            PicassoBitmapOptions bitmapOptions = new PicassoBitmapOptions(photoView);
            bitmapOptions.b(2130837844).a(2130837845);
            photoView.a((String) model.detailList.get(0), bitmapOptions, null);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ImagesActivity at position 0 with every detail entry copied into a
                    // String array; for example, three entries give a three-element "urls" extra.
                    Intent i = new Intent(CheckHistoryDetailMainActivity.this, ImagesActivity.class);
                    i.putExtra("position", 0);
                    String[] imgUrls = new String[model.detailList.size()];
                    model.detailList.toArray(imgUrls);
                    i.putExtra("urls", imgUrls);
                    startActivity(i);
                }
            });
        }
        // Only viewType "1" shows itemList in the list; any other value, including null, shows
        // content in the result text instead.
        if ("1".equals(viewType)) {
            ViewUtils.setGone(listView, false);
            ListItemPatientCheckHistoryDetailItemListAdapter adapter = new ListItemPatientCheckHistoryDetailItemListAdapter(
                    this, model.itemList);
            listView.setAdapter(adapter);
        } else {
            ViewUtils.setGone(resultLayout, false);
            resultView.setText(model.content);
        }

    }

}
