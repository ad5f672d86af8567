/*
 * Represents one entry of a consultation thread and reports it to the adapter through getType and
 * getViewType. Entries come from three builders. The JSON constructor makes messages, and
 * computeType derives their type from isAsk and typeCode. parseQuestionItems splits a question
 * object into one text entry and several picture entries. parseComment builds the closing rating
 * entry. The type value picks how each entry is shown, and getViewType hands over filePath.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;

public class OnlineQuestionDetailModel implements MediaTypeViewListenter {

    public int type;
    public String typeCode;
    public float score;
    public long time;
    public int status;
    public long id;
    public String content;
    public String filePath;
    public String date;
    public String isAsk;

    public OnlineQuestionDetailModel() {
    }

    public OnlineQuestionDetailModel(JSONObject js) {
        id = js.optInt("id");
        // Defaults to "0" when absent, which sends computeType down its second branch.
        isAsk = js.optString("is_ask", "0");
        content = js.optString("content");
        date = js.optString("date");
        typeCode = js.optString("type");
        time = js.optLong("time");

        filePath = js.optString("file_address");

        // This call must come after isAsk and typeCode are set, because type is derived from them.
        computeType();
    }

    /**
     * With isAsk "2", the codes map as follows: "00" gives 0, "01" gives 1, "02" gives 7, "03"
     * gives 8, and anything else gives 3. For any other isAsk, "00" gives 4, "05" gives 6, and
     * anything else gives 5. For example, isAsk "0" with type "05" gives 6, and isAsk "2" with a
     * missing type (an empty string) gives 3.
     */
    public void computeType() {
        if ("2".equals(isAsk)) {
            if ("00".equals(typeCode)) {
                type = 0;
            } else if ("01".equals(typeCode)) {
                type = 1;
            } else if ("02".equals(typeCode)) {
                type = 7;
            } else if ("03".equals(typeCode)) {
                type = 8;
            } else {
                type = 3;
            }
        } else {
            if ("00".equals(typeCode)) {
                type = 4;
            } else if ("05".equals(typeCode)) {
                type = 6;
            } else {
                type = 5;
            }
        }
    }

    /**
     * Returns null for a null object or for one without "content". Otherwise it returns an entry
     * of type 2, a value computeType never produces, carrying the text, the score and the comment
     * date.
     */
    public static OnlineQuestionDetailModel parseComment(JSONObject jb) {
        if (jb == null || !jb.has("content")) {
            return null;
        } else {
            OnlineQuestionDetailModel m = new OnlineQuestionDetailModel();


            m.type = 2;
            m.content = jb.optString("content");
            // A missing score gives NaN, and the float cast keeps it as NaN.
            m.score = (float) jb.optDouble("score");
            m.date = jb.optString("comment_date");

            return m;
        }
    }

    /**
     * Returns null only for null input. Otherwise the question text comes first as type 3 with the
     * status. Up to three picture entries of type 1 follow in pic1, pic2, pic3 order, so the list
     * holds one to four items, all sharing the object's date.
     */
    public static ArrayList parseQuestionItems(JSONObject js) {
        if (js == null) {
            return null;
        }

        ArrayList ret = new ArrayList();

        String date = js.optString("date");

        OnlineQuestionDetailModel model = new OnlineQuestionDetailModel();

        model.content = js.optString("question");
        model.date = date;
        model.type = 3;
        model.status = js.optInt("status");

        ret.add(model);

        // has() checks only that the key exists, so a key that is present with an empty value
        // still adds a picture entry.
        if (js.has("pic1")) {
            model = new OnlineQuestionDetailModel();
            model.filePath = js.optString("pic1");
            model.date = date;
            model.type = 1;
            ret.add(model);
        }
        if (js.has("pic2")) {
            model = new OnlineQuestionDetailModel();
            model.filePath = js.optString("pic2");
            model.date = date;
            model.type = 1;
            ret.add(model);
        }
        if (js.has("pic3")) {
            model = new OnlineQuestionDetailModel();
            model.filePath = js.optString("pic3");
            model.date = date;
            model.type = 1;
            ret.add(model);
        }

        return ret;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getViewType() {
        return filePath;
    }
}
