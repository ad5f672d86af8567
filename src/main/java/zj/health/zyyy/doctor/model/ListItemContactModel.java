/*
 * Converts one contact JSON object into the fields inherited from ContactDB, so a downloaded
 * contact can be handled as that database type.
 */
package zj.health.zyyy.doctor.model;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.db.ContactDB;

public class ListItemContactModel extends ContactDB {
	
	@SuppressLint("DefaultLocale")
	public ListItemContactModel(JSONObject object) {
		id = object.optLong("id");
		user_id= object.optLong("user_id");
		name = object.optString("name");
		dapt_name = object.optString("dept_name");
		job_num = object.optString("job_num");
		user_phone = object.optString("user_phone");
		user_tel = object.optString("user_tel");
		// Upper-casing the initial keeps letters uniform for lower-case input, e.g. "z" becomes
		// "Z"; the lint suppression covers this default-locale call.
		name_letter = object.optString("name_letter").toUpperCase(); 
		photo = object.optString("photo");
		// Stamps each record with the user name currently stored in AppConfig.
		login_name = AppConfig.getInstance(AppContext.getInstance()).getUserName();
		
	}
}
