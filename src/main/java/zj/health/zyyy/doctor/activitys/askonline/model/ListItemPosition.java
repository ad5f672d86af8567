/*
 * One selectable position parsed from JSON, plus a selection flag that exists only on the client.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

public class ListItemPosition {

    public long id;
    public String position;

    /**
     * This flag is not read from JSON, so every parsed item starts unselected.
     */
    public boolean selected = false;

    public ListItemPosition(JSONObject jb) {
        id = jb.optLong("id");
        position = jb.optString("position");
    }
}
