/*
 * Holds one examination report read from a JSON object; absent keys take org.json's opt defaults,
 * 0 for examinationId and an empty string for the rest.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class JcdModel implements Serializable {

    public long examinationId;
    public String itemName;
    public String checkDate;
    public String result;
    public String conclusion;
    public String barcode;

    /**
     * json must not be null; a null argument throws NullPointerException at the first opt call.
     */
    public JcdModel(JSONObject json) {
        examinationId = json.optLong("examination_id");
        itemName = json.optString("item_name");
        checkDate = json.optString("check_date");
        result = json.optString("result");
        conclusion = json.optString("conclusion");
        barcode = json.optString("barcode");
    }
}
