/*
 * One step or list entry for the nurse screens, read from JSON, whose is_next flag picks one of
 * two view types.
 */
package zj.health.zyyy.doctor.activitys.nurse.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class NurseStepModel implements MultiTypeViewTypeListener {

    public long id;
    public String illnessName;
    public String url;
    public String isNext;
    public String title;
    public String download;
    public String pid;
    public NurseStepModel(JSONObject object) {
        id = object.optLong("id");
        illnessName = object.optString("illness_name");
        url = object.optString("url");
        isNext = object.optString("is_next");
        title = object.optString("title");
        download = object.optString("download");
        pid = object.optString("pid");
    }

    @Override
    public int getType() {
        // Example: is_next "1", or the number 1, which optString turns into "1", gives type 1;
        // "0", any other value or a missing key gives 0.
        return "1".equals(isNext) ? 1 : 0;
    }
}
