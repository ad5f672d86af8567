/*
 * Maps a JSON object to an id and a name, defaulting to 0 and an empty string.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ListItemNameModel {
    public long itemId;
    public String name;

    public ListItemNameModel(JSONObject obj) {
        itemId = obj.optLong("id");
        name = obj.optString("name");
    }
}
