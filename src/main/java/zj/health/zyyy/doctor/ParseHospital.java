/*
 * Reads an XML resource into a sorted list of hospital models. Each item element supplies the id,
 * name, sort and short attributes, and the id selects a drawable from iconMap. iconMap is rebuilt
 * at the start of each call and cleared and nulled at the end, so it exists only while parsing.
 * When a parse or I/O error occurs, its stack trace is printed and the items read so far are still
 * sorted and returned.
 */
package zj.health.zyyy.doctor;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

public class ParseHospital {

    private static HashMap iconMap = null;

    public static ArrayList<ListItemIcoCategoryModel> parseHospitals(Context ctx,int resID) {
	XmlResourceParser xml = null;
	ArrayList<ListItemIcoCategoryModel> hospitalList = new ArrayList<ListItemIcoCategoryModel>();
	fillIconMap();
	try {
	    xml = ctx.getResources().getXml(resID);
	    int type = xml.next();
	    while (type != XmlPullParser.END_DOCUMENT) {
		// Only start tags named "item" build a model. End tags, text and other elements are
		// skipped.
		if (type == XmlPullParser.START_TAG && xml.getName().equals("item")) {
		    ListItemIcoCategoryModel hospital = new ListItemIcoCategoryModel();
		    // An item without an id attribute gets 632. The int is boxed for the lookup, matching
		    // the Integer keys stored in fillIconMap.
		    hospital.type = xml.getAttributeIntValue(null, "id", 632);
		    hospital.icon = ctx.getResources().getDrawable((Integer) iconMap.get(hospital.type));
		    hospital.label = xml.getAttributeValue(null, "name");
		    // A missing sort attribute gives 0.
		    hospital.sortOrder = xml.getAttributeIntValue(null, "sort", 0);
		    hospital.title = xml.getAttributeValue(null, "short");
		    hospitalList.add(hospital);
		}
		type = xml.next();
	    }
	} catch (XmlPullParserException e) {
	    e.printStackTrace();
	} catch (IOException e) {
	    e.printStackTrace();
	}
	// Orders the list by ListItemIcoCategoryModel's own compareTo.
	Collections.sort(hospitalList);
	iconMap.clear();
	iconMap =null;
	return hospitalList;
    }

    private static void fillIconMap() {
	iconMap = new HashMap();
	iconMap.put(632, R.drawable.hhu_icon);
	iconMap.put(642, R.drawable.cha_icon);
	iconMap.put(637, R.drawable.hrs_icon);
	iconMap.put(645, R.drawable.pir_icon);
	iconMap.put(644, R.drawable.wen_icon);
	iconMap.put(649, R.drawable.pyh_icon);
	iconMap.put(635, R.drawable.ren_icon);
	iconMap.put(630, R.drawable.xns_icon);
	iconMap.put(3017, R.drawable.syh_icon);
	iconMap.put(3263, R.drawable.hhu2_icon);
    }

}
