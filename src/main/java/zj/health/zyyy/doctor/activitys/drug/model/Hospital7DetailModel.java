/*
 * Flat holder for one drug's text fields, filled from a JSON object in the constructor.
 */
package zj.health.zyyy.doctor.activitys.drug.model;

import org.json.JSONObject;

public class Hospital7DetailModel {

    public int id;
    public String name;
    public String alias;
    public String drugUse;
    public String badEffect;
    public String standard;
    public String content;
    public String notes;
    public String extra;

    /**
     * Each absent key yields 0 for id and an empty string for the text fields.
     */
    public Hospital7DetailModel(JSONObject json){
        id = json.optInt("id");
        name = json.optString("name");
        alias = json.optString("alias");
        drugUse = json.optString("drugUse");
        badEffect = json.optString("badEffect");
        content = json.optString("content");
        notes = json.optString("notes");
        standard = json.optString("standard");

    }

}
