package zj.health.zyyy.doctor.ui;

import org.json.JSONObject;

/**
 * Turns a response JSON object into the result given to onResult.
 */
public interface RequestBuilder$RequestParse {

    public Object parse(JSONObject json);
}
