/*
 * Drug class entry read from a JSON object; absent keys leave both ids at 0 and the name as an
 * empty string.
 */
package zj.health.zyyy.doctor.activitys.drug.model;

import org.json.JSONObject;

public class DrugClassModel {
    public long relationId;
    public long classId;
    public String name;

    public DrugClassModel(JSONObject model){
        classId = model.optLong("id");
        name = model.optString("name");
        relationId = model.optLong("relation_id");
    }


}
