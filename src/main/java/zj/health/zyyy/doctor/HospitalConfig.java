/*
 * Keeps the selected hospital's id, name and short name in the private "hospital_config"
 * SharedPreferences through static methods. init must run first, because save and every getter use
 * prefs directly. Later init calls keep the first instance.
 */
package zj.health.zyyy.doctor;

import android.content.Context;
import android.content.SharedPreferences;

import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

public class HospitalConfig {
    private static SharedPreferences prefs = null;
    private static SharedPreferences.Editor editor = null;

    public static void init(Context context){
	if(prefs==null){
	    prefs = context.getSharedPreferences("hospital_config", Context.MODE_PRIVATE);
	}
    }



    public static void save(ListItemIcoCategoryModel md){
	ListItemIcoCategoryModel model = md;
	editor = prefs.edit();
	// The model's fields map as type to "id", label to "name" and title to "short_name".
	editor.putInt("id", model.type);
	editor.putString("name", model.label);
	editor.putString("short_name", model.title);
	editor.commit();
    }


    public static int getId() {
	// 632 is returned when no id has been saved. getIdText returns the same value as text, e.g.
	// "632".
	return prefs.getInt("id", 632);
    }

    public static String getIdText(){
	return String.valueOf(prefs.getInt("id", 632));
    }

    public static String getName() {
	return prefs.getString("name", null);
    }

}
