/*
 * Loads a list of category entries from an API the caller chooses and shows them on a
 * CatagorySpiritActivity. The caller sets the API name and, if needed, a parent id, then calls
 * requestFirstPage. parse turns the response's "arr" array into CategorySpiritModel items through
 * ParseUtil, and handleResult casts the list it receives back and passes it to the target's
 * showItems.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.categorySpirit.CatagorySpiritActivity;
import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CategorySpiritTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    @Override
    public Object parse(JSONObject response) {
        return parseList(response);
    }

    @Override
    public void handleResult(Object items) {
        showList((ArrayList<CategorySpiritModel>) items);
    }

    /**
     * No API name is set here, so setApiName must be called before requestFirstPage.
     */
    public CategorySpiritTask(Activity activity, Object target) {
        super(activity, target);

        request = new AppContextHttpPageRequest(activity, this);

    }

    public CategorySpiritTask setApiName(String apiName){
        request.setApiName(apiName);
        return this;
    }

    /**
     * Sends pid as a request parameter; call before requestFirstPage so it goes out with the
     * request.
     */
    public CategorySpiritTask setParentId(int pid){
        request.putParam("pid", pid);
        return this;
    }
    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.cancel();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    public void showList(ArrayList<CategorySpiritModel> list) {
        // The target must be a CatagorySpiritActivity or this cast throws ClassCastException.
        CatagorySpiritActivity activity = (CatagorySpiritActivity) getTarget();
        activity.showItems(list);
    }

    public ArrayList<CategorySpiritModel> parseList(JSONObject response) {

        JSONArray array = response.optJSONArray("arr");
        // A new list is filled in place by ParseUtil and returned, so each response gets its own
        // list.
        ArrayList<CategorySpiritModel> items = new ArrayList<CategorySpiritModel>();
        ParseUtil.parseList(items, array, CategorySpiritModel.class);
        return items;
    }

}
