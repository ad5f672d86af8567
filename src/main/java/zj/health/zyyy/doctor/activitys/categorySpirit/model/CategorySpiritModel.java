/*
 * Holds one category entry read from a JSON object, taking id, name, isNext and content with
 * org.json's opt getters so missing keys give defaults instead of exceptions; getType reports view
 * type 0.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class CategorySpiritModel implements MultiTypeViewTypeListener {

    public int id;
    public String name;
    public int isNext;
    public String content;
    public CategorySpiritModel(JSONObject o) {

        id = o.optInt("id");
        name = o.optString("name");
        isNext = o.optInt("isNext");
        content = o.optString("content");

    }

    @Override
    public int getType() {
        return 0;
    }
}
