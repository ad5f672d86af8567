/*
 * Holds one nurse record read from a JSON object, plus a selected flag that always starts as
 * false.
 */
package zj.health.zyyy.doctor.activitys.nurse.model;

import org.json.JSONObject;

public class NurseModel {

    public long id;
    public String nurseNumber;
    public String name;
    public String nurseUnit;
    public String admissionDate;
    public String position;
    public String nurseLevel;
    public String workTel;
    public Boolean selected;

    public NurseModel(JSONObject jsonObject) {
        // The opt getters never throw: a missing id becomes 0 and a missing text key becomes an
        // empty string, so no field is null once the constructor ends.
        id = jsonObject.optLong("id");
        nurseNumber = jsonObject.optString("nurse_number");
        name = jsonObject.optString("name");
        nurseUnit = jsonObject.optString("nurse_unit");
        admissionDate = jsonObject.optString("admission_date");
        position = jsonObject.optString("position");
        nurseLevel = jsonObject.optString("nurse_level");
        workTel = jsonObject.optString("work_tel");
        selected = false;
    }


}
