/*
 * Maps one course record from camelCase JSON keys that differ from the shorter field names; for
 * example, diseaseCourseType feeds courseType. contentId is read as a string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCourserecord {
	public String writeTime;
	public String courseType;
	public String writeDoctor;
	public String courseName;
	public String courseContent;
	public String contentId;
	
	public ListItemCourserecord(JSONObject obj){
		writeTime = obj.optString("writeTime");
		courseType = obj.optString("diseaseCourseType");
		writeDoctor = obj.optString("writeDoctor");
		courseName = obj.optString("diseaseCourseName");
		courseContent = obj.optString("diseaseCourseContent");
		contentId = obj.optString("bingchengnrId");
	}
}
