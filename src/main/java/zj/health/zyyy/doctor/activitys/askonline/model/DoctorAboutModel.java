/*
 * Holds a doctor's consultation statistics read from one JSON object. Missing keys fall back to
 * the org.json defaults: NaN for the score, 0 for the counts and an empty string for the rate.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

public class DoctorAboutModel {

    public double avgScore;
    public long count;
    public long replyCount;
    public String reversionRate;

    public DoctorAboutModel(JSONObject jo) {
        avgScore = jo.optDouble("avg_score");
        count = jo.optLong("count");
        replyCount = jo.optLong("reply_count");
        reversionRate = jo.optString("reversion_rate");
    }
}
