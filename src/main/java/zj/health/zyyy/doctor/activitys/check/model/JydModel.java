/*
 * Holds an assay report's header fields from JSON; details stays null until a caller assigns it.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class JydModel implements Serializable {

    public String testName;
    public String sampleType;
    public Long assayId;

    public List details;

    public JydModel(JSONObject json) {
        // optLong yields 0 when "assay_id" is absent, so assayId is never null after construction.
        assayId = json.optLong("assay_id");
        testName = json.optString("test_name");
        sampleType = json.optString("sample_type");
    }
}
