/*
 * One question row of a doctor's history list, copied field by field from a JSON object.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

public class ListItemQuestion {

    public long id;
    public String userName;
    public String date;
    public String content;
    public String status;
    public double cash;

    public ListItemQuestion(JSONObject js) {
        id = js.optLong("id");
        userName = js.optString("user_name");
        date = js.optString("date");
        content = js.optString("content");
        status = js.optString("status");
        // optDouble yields NaN when "cash" is missing, while the string fields yield an empty
        // string.
        cash = js.optDouble("cash");
    }
}
