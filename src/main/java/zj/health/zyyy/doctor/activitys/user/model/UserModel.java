/*
 * Holds one doctor account built from the "user_model" object of a login or registration response,
 * and copies it into the app's AppConfig store. The constructor reads each field from the JSON by
 * its snake_case key. saveToConfig writes every one of those fields back under the same key, so a
 * field added here must be added in both places to be kept. Every value except loginId is kept as
 * a string, including the on/off flags.
 */
package zj.health.zyyy.doctor.activitys.user.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;

public class UserModel {
    public long loginId;  //用户id
    public String loginName;
    public String phone;
    public String sex;
    public String realName;
    public String sessionId;
    public String department;
    public String skill;
    public String photo;   //头像
    public String status;
    public String isLeader;   //是否是科室负责人

    public String role;
    public String questionOnline;

    public String chronicOnline; // 慢病在线
    public String isAdvisors;
    public String chronicName; // 慢病名字
    public String flag;
    public String position;
    public String isPush;
    public String photoStatus;
    public String isSound;
    public String isVibrate;
    public String isDisturb;
    public String isChangePosition;


    /**
     * Absent keys come back as "", or as 0 for login_id. question_online, chronic_online,
     * is_advisors, flag and is_disturb default to "0", while is_push, is_sound and is_vibrate
     * default to "1", so a response with no notification settings leaves push, sound and vibration
     * on.
     */
    public UserModel(JSONObject model) {
        loginId = model.optLong("login_id");
        sessionId = model.optString("session_id");
        loginName = model.optString("login_name");
        phone = model.optString("phone");
        sex = model.optString("sex");
        realName = model.optString("real_name");
        isLeader = model.optString("is_leader");
        department = model.optString("department");
        skill = model.optString("skill");
        photo = model.optString("photo");
        questionOnline = model.optString("question_online", "0");
        status = model.optString("status");
        photoStatus = model.optString("photo_status");
        role = model.optString("role");
        chronicOnline = model.optString("chronic_online", "0");
        isAdvisors = model.optString("is_advisors", "0");
        flag = model.optString("flag", "0");
        chronicName = model.optString("chronic_name");
        isPush = model.optString("is_push", "1");
        isSound = model.optString("is_sound", "1");
        isVibrate = model.optString("is_vibrate", "1");
        isDisturb = model.optString("is_disturb", "0");
        position = model.optString("position");
        isChangePosition = model.optString("is_change_position");
    }

    /**
     * Uses the same keys as the constructor, so stored values can be looked up by the JSON key
     * names. loginId is stored as its decimal text, so 1024 becomes "1024".
     */
    public void saveToConfig(Context context) {
        AppConfig config = AppConfig.getInstance(context);

        config.putSecureValue("login_id", String.valueOf(loginId));
        config.putSecureValue("login_name", loginName);
        config.putSecureValue("real_name", realName);
        config.putSecureValue("phone", phone);
        config.putSecureValue("sex", sex);
        config.putSecureValue("is_leader", isLeader);

        config.putSecureValue("session_id", sessionId);
        config.putSecureValue("department", department);
        config.putSecureValue("skill", skill);
        config.putSecureValue("photo", photo);
        config.putSecureValue("question_online", questionOnline);
        config.putSecureValue("status", status);
        // login_status is the only entry written with setValue rather than putSecureValue, and it
        // is a constant "1" rather than a response field.
        config.setValue("login_status", "1");
        config.putSecureValue("photo_status", photoStatus);

        config.putSecureValue("role", role);
        config.putSecureValue("chronic_online", chronicOnline);

        config.putSecureValue("is_advisors", isAdvisors);
        config.putSecureValue("flag", flag);
        config.putSecureValue("is_push", isPush);
        config.putSecureValue("is_sound", isSound);

        config.putSecureValue("is_vibrate", isVibrate);
        config.putSecureValue("is_disturb", isDisturb);

        config.putSecureValue("chronic_name", chronicName);
        config.putSecureValue("position", position);
        config.putSecureValue("is_change_position", isChangePosition);
    }
}
