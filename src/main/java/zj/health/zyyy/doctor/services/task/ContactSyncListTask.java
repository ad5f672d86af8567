/*
 * Requests contact group member changes since a stored time and mirrors them into ContactDB. parse
 * adds the members in "listAdd", deletes the entries in "listDel" for the current user and saves
 * the server's new time. handleResult ignores the parsed list and posts a ContactChangeEvent on
 * the bus.
 */
package zj.health.zyyy.doctor.services.task;

import android.content.Context;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactSyncListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;

    @Override
    public Object parse(JSONObject object) {
        return parseAndSave(object);
    }

    @Override
    public void handleResult(Object object) {
        postContactChange((ArrayList) object);
    }

    public ContactSyncListTask(Context context, Object target) {
        super(target);
        request = new AppContextHttpPageRequest(context, this);

        request.setApiName("api.contact.group.member.list.syn");

        // A page size of Integer.MAX_VALUE asks for every record in one page.
        request.setPageSize(Integer.MAX_VALUE);
    }


    /**
     * time is the last sync time, which SyncService reads from UserUtils. The method returns this,
     * so it can be chained before requestNextPage.
     */
    public ContactSyncListTask withTime(long time) {
        request.putParam("time", time);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestNextPage() {
        // Uses loadAll rather than paging, so one call fetches the whole result.
        request.loadAll();
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }


    public void postContactChange(ArrayList arrayList) {
        BusProvider.getBus().post(new Events.ContactChangeEvent());
    }

    public ArrayList parseAndSave(JSONObject data) {
        JSONArray listAdd = data.optJSONArray("listAdd");
        JSONArray listDel = data.optJSONArray("listDel");
        ArrayList list = new ArrayList<>();
        ParseUtil.parseList(list, listAdd, ListItemContactModel.class);
        // getTarget must be a Context, which holds because SyncService passes itself as the
        // target.
        ContactDB.addAll((Context) getTarget(), list);
        ContactDB.deleteAll((Context) getTarget(), listDel, UserUtils.getUserName());
        UserUtils.setContactLoadNeeded(list == null);
        // Saves the server's time for the next withTime call; if "time" is missing, 0 is stored.
        UserUtils.setContactTime(data.optLong("time"));
        return list;
    }
}
