/*
 * Loads a patient's indicator figures from "api.get.patient.indicators.figure" one page at a time
 * and shows them in MyPatient1AndroidChartsMainFragment. withPatientId puts the patient on the
 * shared pageRequest before paging starts. parse turns each response into ListItemFigureMain rows,
 * each carrying its nested ListItemFigureInfo values, and handleResult hands that list to the
 * target. The target passed to the constructor must be that fragment, or the cast in showFigures
 * throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class FigureListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Created once in the constructor and then shared by withPatientId, the two paging calls and
     * isLastPage.
     */
    private AppContextHttpPageRequest pageRequest;
    public FigureListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.get.patient.indicators.figure");
    }
    /**
     * Returns this task for chaining; set "patient_id" before requestFirstPage.
     */
    public FigureListTask withPatientId(long patientId){
        pageRequest.putParam("patient_id",patientId);
        return this;
    }

    @Override
    public void requestFirstPage() {
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseFigures(o);
    }
    @Override
    public void handleResult(Object data) {
        // The cast expects the ArrayList that parseFigures builds; any other value throws
        // ClassCastException.
        showFigures((ArrayList<ListItemFigureMain>) data);
    }


    public void showFigures(ArrayList<ListItemFigureMain> list){
        ((MyPatient1AndroidChartsMainFragment)getTarget()).showFigures(list);
    }
    public ArrayList<ListItemFigureMain> parseFigures(JSONObject response){
        ArrayList<ListItemFigureMain> list = new ArrayList<ListItemFigureMain>();
        // optJSONArray yields null when "list" is absent or not an array; the loop is then skipped
        // and an empty list is returned.
        JSONArray array = response.optJSONArray("list");
        if (array != null && array.length() > 0){
            for (int i = 0;i < array.length();i++){
                JSONObject itemNode = array.optJSONObject(i);
                ListItemFigureMain item = new ListItemFigureMain(itemNode);
                // Nested values are attached only when "list_value" is present and non-empty;
                // otherwise itemList keeps whatever the ListItemFigureMain constructor set. For
                // example, an entry with three list_value objects gets an itemList of three
                // ListItemFigureInfo.
                JSONArray infoArray = itemNode.optJSONArray("list_value");
                if (infoArray != null && infoArray.length() > 0){
                    ArrayList<ListItemFigureInfo> infos = new ArrayList<ListItemFigureInfo>();
                    ParseUtil.parseList(infos, infoArray, ListItemFigureInfo.class);
                    item.itemList = infos;
                }
                list.add(item);
            }
        }
        return list;
    }
}
