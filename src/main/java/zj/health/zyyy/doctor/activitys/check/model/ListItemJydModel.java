/*
 * Holds one result row of an assay report, read from a JSON object. Every field is a string,
 * including the result value and the reference bounds, so nothing here is parsed as a number.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemJydModel implements Serializable {

    public String itemName;
    public String resultUnit;
    public String resultData;
    public String resultState;
    public String refRangeLow;
    public String refRangeHigh;

    /**
     * Absent keys become empty strings through optString.
     */
    public ListItemJydModel(JSONObject json) {
        itemName = json.optString("item_name");
        resultUnit = json.optString("result_unit");
        resultData = json.optString("result_data");
        resultState = json.optString("result_state");
        refRangeLow = json.optString("ref_range_low");
        refRangeHigh = json.optString("ref_range_high");
    }
}
