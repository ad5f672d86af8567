/*
 * Parser that builds an object of the given class from JSON via ParseUtil, using the whole object
 * when the key is null or empty and the child object under that key otherwise.
 */
package zj.health.zyyy.doctor.ui;

import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.zyyy.doctor.util.ParseUtil;

class RequestBuilder$ObjectParse implements RequestBuilder.RequestParse {

    public RequestBuilder$ObjectParse(String key, Class type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public Object parse(JSONObject json) {
        return TextUtils.isEmpty(key) ? ParseUtil.parse(json, type) : ParseUtil
                .parse(json.optJSONObject(key), type);
    }


    private String key;

    private Class type;
}
