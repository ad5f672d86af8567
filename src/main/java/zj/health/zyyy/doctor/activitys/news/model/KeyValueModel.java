/*
 * Key/value row for a multi-type list whose layout is chosen by type.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import android.text.TextUtils;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class KeyValueModel implements MultiTypeViewTypeListener {
    public int    type;
    public String key;
    public String value;

    /**
     * Appends a row only when value is non-empty, so null or empty values add nothing; type stays
     * 0 on added rows.
     */
    public static void addItem(List<KeyValueModel> list, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        KeyValueModel model = new KeyValueModel();
        model.key = key;
        model.value = value;
        list.add(model);
    }

    @Override
    public int getType() {
        return type;
    }
}
