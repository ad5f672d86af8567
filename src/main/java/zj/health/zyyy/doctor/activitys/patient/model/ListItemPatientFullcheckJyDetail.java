/*
 * Copies one test result line from JSON into fourteen string fields, each read under its
 * snake_case key. Numeric results and reference ranges are kept as text.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJyDetail {
	public String institutionCode;
	public String inspectionRecords;
	public String itemNumber;
	public String itemName;
	public String qualResult;
	public String numResult;
	public String resultUnit;
	public String referenceRange;
	public String testIndex;
	public String seqNo;
	public String methodCode;
	public String methodName;
	public String categoryCode;
	public String categoryName;
	
	public ListItemPatientFullcheckJyDetail(JSONObject obj){
		institutionCode = obj.optString("institution_code");
		inspectionRecords = obj.optString("inspection_records");
		itemNumber = obj.optString("item_number");
		itemName = obj.optString("item_name");
		// The key is qua_result as written, so a JSON field named qual_result would not be read
		// into qualResult.
		qualResult = obj.optString("qua_result");
		// numResult stays a string, so a value like "5.6" is not parsed and a non-numeric value
		// cannot throw here.
		numResult = obj.optString("num_result");
		resultUnit = obj.optString("result_unit");
		referenceRange = obj.optString("reference_range");
		testIndex = obj.optString("test_index");
		seqNo = obj.optString("seq_no");
		methodCode = obj.optString("method_code");
		methodName = obj.optString("method_name");
		categoryCode = obj.optString("category_code");
		categoryName = obj.optString("category_name");
	}
}
