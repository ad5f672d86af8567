/*
 * Describes one entry of the upload response's failure list.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

public class PhotoSubmitModel {

    public String path;
    public String realPath;

    public long pathNumber;

    public PhotoSubmitModel(JSONObject jb) {
        path = jb.optString("path");
        realPath = jb.optString("real_path");
        // Reads the same "path" key as a number; optLong gives 0 when the value cannot be read as
        // one.
        pathNumber = jb.optLong("path");
    }
}
