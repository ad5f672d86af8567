/*
 * Fetches one patient's illness history from "api.illness.history" with a single, non-paged
 * AppHttpRequest and shows it in MedicalIllnessHistoryFragment. withParams sets the request fields
 * and requestFirstPage sends them. parseHistory flattens the response into alternating title and
 * content rows, one pair per history section, and handleResult passes that list to the target. The
 * target must be that fragment, or the cast in showHistory throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalIllnessHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class IllnessHistoryDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * A plain AppHttpRequest rather than the paged request the sibling tasks use, so there is no
     * reset step; requestFirstPage only starts it.
     */
    private AppHttpRequest request;
    public IllnessHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity,this);
        request.setApiName("api.illness.history");
    }
    /**
     * The request carries the record number (bah) and the fixed "auto_id" value shown here.
     */
    public IllnessHistoryDetailTask withParams(String bah){
        request.putParam("bah", bah);
        request.putParam("auto_id","3079200");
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
        // requestFirstPage sends the only request; isLastPage is always false, so requestNextPage is never expected
        // to fetch anything.
        request.start();
    }

    @Override
    public void requestNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public Object parse(JSONObject o) {
        return parseHistory(o);
    }
    @Override
    public void handleResult(Object data) {
        // The cast expects the ArrayList of DetailModel that parseHistory returns; any other value
        // throws ClassCastException.
        showHistory((ArrayList<DetailModel>) data);
    }


    public void showHistory(ArrayList<DetailModel> list){
        ((MedicalIllnessHistoryFragment)getTarget()).onResult(list);
    }
    /**
     * The order of these calls is the order the rows appear on screen. The 16 sections give 32
     * rows: each is a title from a string resource followed by the server text under the matching
     * key. If activity is null, every call adds nothing and the list comes back empty.
     */
    public ArrayList<DetailModel> parseHistory(JSONObject response){
        ArrayList<DetailModel> list = new ArrayList<DetailModel>();
        addDetailItem(R.string.medical_illness_history_fragment_zs,response,"zs",list);
        addDetailItem(R.string.medical_illness_history_fragment_xbs,response,"xbs",list);
        addDetailItem(R.string.medical_illness_history_fragment_jws,response,"jws",list);
        addDetailItem(R.string.medical_illness_history_fragment_grs,response,"grs",list);
        addDetailItem(R.string.medical_illness_history_fragment_hys,response,"hys",list);
        addDetailItem(R.string.medical_illness_history_fragment_jzs,response,"jzs",list);
        addDetailItem(R.string.medical_illness_history_fragment_wys,response,"wys",list);
        addDetailItem(R.string.medical_illness_history_fragment_css,response, "css", list);
        addDetailItem(R.string.medical_illness_history_fragment_yjs,response,"yjs",list);
        addDetailItem(R.string.medical_illness_history_fragment_xtjc, response,"xtjc", list);
        addDetailItem(R.string.medical_illness_history_fragment_tsjc, response,"tsjc", list);
        addDetailItem(R.string.medical_illness_history_fragment_bljc,response,"bljc",list);
        addDetailItem(R.string.medical_illness_history_fragment_qt,response,"qt",list);
        addDetailItem(R.string.medical_illness_history_fragment_zkjc,response,"zkjc",list);
        addDetailItem(R.string.medical_illness_history_fragment_yyscpg, response, "yyscpg",list);
        addDetailItem(R.string.medical_illness_history_fragment_kfscpg, response, "kfscpg",list);
        return list;
    }

    // Adds a title row followed by the matching content row.
    private void addDetailItem(int resId, JSONObject response,String key,ArrayList<DetailModel> list){
        // activity is needed to resolve the title string. Without it both rows of the pair are
        // skipped together, so titles and contents always stay paired.
        if (activity != null){
            DetailModel model = new DetailModel();
            model.htmlContent = activity.getString(resId);
            list.add(model);

            DetailModel detail = new DetailModel();
            // type 1 marks the content row. The title row keeps DetailModel's default type, and
            // that difference is how the two kinds of row are told apart.
            detail.type = 1;
            // optString does not throw on a missing key, so a section absent from the response
            // still gets its title and a blank content row.
            detail.htmlContent = response.optString(key);
            list.add(detail);
        }
    }
}
