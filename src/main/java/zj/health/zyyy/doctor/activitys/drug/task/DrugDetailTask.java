/*
 * Fetches one drug's details through the list-paging interface and turns them into alternating
 * title and content rows for DetailFragment. The caller sets the drug id and then calls
 * requestFirstPage, which starts the single request. parse converts the JSON, and handleResult
 * hands the rows to the fragment through appendItems. requestNextPage does nothing and isLastPage
 * reports false, so the whole detail arrives as one page.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DetailFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DrugDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public DrugDetailTask(Activity activity, Object target) {
        super(activity, target);
        // The request reports back to this task, so parse and then handleResult run on its
        // response.
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.drug.detail");
    }

    /**
     * Call this before requestFirstPage so the id is sent with the request; it returns this for
     * chaining.
     */
    public DrugDetailTask setDrugId(long id){
        request.putParam("id", id);
        return this;
    }

    @Override
    public int getLoadingTextResId() {
        return 0;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public void showList(ArrayList list) {
        ((DetailFragment) getTarget()).appendItems(list);
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseDetails(jsonObject);
    }

    @Override
    public void handleResult(Object response) {
        showList((ArrayList) response);
    }

    /**
     * Builds two rows per section, title then content, in the fixed order below, so the list
     * always holds 16 rows when an activity is present. If "drug" is absent, each content row is
     * left empty.
     */
    public ArrayList parseDetails(JSONObject object) {
        JSONObject drug = object.optJSONObject("drug");
        if (drug == null) {
            drug = new JSONObject();
        }
        ArrayList<DetailModel> detailModelList = new ArrayList<DetailModel>();

        // each section is a title row followed by a content row
        addSection(2131230960, drug, "common_name", detailModelList);
        addSection(2131230963, drug, "forensic_classification", detailModelList);
        addSection(2131230962, drug, "component", detailModelList);
        addSection(2131230964, drug, "dosage", detailModelList);
        addSection(2131230965, drug, "indication", detailModelList);
        addSection(2131230966, drug, "contraindications", detailModelList);
        addSection(2131230967, drug, "adverse_reactions", detailModelList);
        addSection(2131230968, drug, "precautions", detailModelList);

        return detailModelList;
    }

    private void addSection(int resId, JSONObject object, String tag, ArrayList<DetailModel> detailModelList) {
        // Without an activity no string resource can be read, so the whole section is skipped and
        // the list can come back empty.
        if(activity != null){
            DetailModel model = new DetailModel();
            model.htmlContent = activity.getString(resId);
            detailModelList.add(model);
            model = new DetailModel();
            // Type 1 marks the content row, while the title row keeps the default 0, so getType
            // tells the two row kinds apart.
            model.type = 1;
            // optString with no default gives an empty string for an absent key, so a content row
            // never holds null.
            model.htmlContent = object.optString(tag);
            detailModelList.add(model);
        }
    }
}
