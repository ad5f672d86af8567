/*
 * Holds one patient row read from a JSON object and carries it between screens as a Parcelable.
 * The JSON constructor, writeToParcel and the Parcel constructor each handle all 32 fields in the
 * same order. The Parcel constructor reads purely by position, so its order must match
 * writeToParcel exactly: adding, removing or moving a field means changing both methods together.
 * The JSON constructor is free to follow its own order, but each field must be paired with its
 * key.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One in-patient of a ward, as listed by bed ("patientList" of api.hzpt.patient.list). Every field
 * is a string and is "" when its key is missing. It is Parcelable because the bed list hands it to
 * PatientInfoMainActivity under the extra "model".
 */
public class PatientBedModel implements Parcelable {
	//姓名
	public String name;
	//性别, "1" is male
	public String sex;
	//年龄
	public String age;
	//入院诊断
	public String diagnosis;
	//床号
	public String bedNo;
	//电话
	public String phone;
	//入院日期
	public String admissionDate;
	//病人编号, sent as "bingrenId" for the course and examination lists
	public String patientId;
	//姓名 (personal details)
	public String patientName;
	//年龄 (personal details)
	public String patientAge;
	//婚姻状况 (personal details)
	public String maritalStatus;
	//地址
	public String address;
	//主诊信息
	public String attendingInfo;
	//年龄 (main diagnosis details)
	public String ageText;
	//婚姻状况 (main diagnosis details)
	public String marriage;
	//职业
	public String occupation;
	//血型
	public String bloodType;
	//病人号
	public String patientNo;
	//身份证号
	public String idCardNo;
	//姓
	public String familyName;
	//主治科室
	public String attendingDept;
	//联系地址
	public String contactAddress;
	//入院途径
	public String admissionWay;
	//入住科室
	public String department;
	//入住日期
	public String checkInDate;
	//出院日期
	public String dischargeDate;
	//住院号, sent as "bingrenId" for the doctor's advice list
	public String inpatientNo;
	//入院情况
	public String admissionCondition;
	//出院诊断
	public String dischargeDiagnosis;
	//消息
	public String message;
	//邮箱
	public String email;
	//病案号
	public String medicalRecordNo;

	/**
	 * optString returns "" for a missing key and turns a non-string value into text, so a numeric
	 * age of 45 becomes "45"; most keys share their field's name, but three do not.
	 */
	public PatientBedModel(JSONObject obj) {
		name = obj.optString("name");
		sex = obj.optString("sex");
		age = obj.optString("age");
		diagnosis = obj.optString("diagnosis");
		bedNo = obj.optString("bedNo");
		phone = obj.optString("phone");
		// The JSON key is "admissDate", not the field's name.
		admissionDate = obj.optString("admissDate");
		// The value sits under the key "bingrenId", the same name used when it is sent back.
		patientId = obj.optString("bingrenId");
		patientName = obj.optString("patientName");
		patientAge = obj.optString("patientAge");
		maritalStatus = obj.optString("maritalStatus");
		address = obj.optString("address");
		attendingInfo = obj.optString("attendingInfo");
		ageText = obj.optString("ageText");
		marriage = obj.optString("marriage");
		occupation = obj.optString("occupation");
		bloodType = obj.optString("bloodType");
		patientNo = obj.optString("patientNo");
		idCardNo = obj.optString("idCardNo");
		familyName = obj.optString("familyName");
		attendingDept = obj.optString("attendingDept");
		contactAddress = obj.optString("contactAddress");
		admissionWay = obj.optString("admissionWay");
		department = obj.optString("department");
		checkInDate = obj.optString("checkInDate");
		dischargeDate = obj.optString("dischargeDate");
		inpatientNo = obj.optString("inpatientNo");
		admissionCondition = obj.optString("admissionCondition");
		dischargeDiagnosis = obj.optString("dischargeDiagnosis");
		message = obj.optString("message");
		email = obj.optString("email");
		// Read from the key "bah".
		medicalRecordNo = obj.optString("bah");
	}

	/**
	 * Reads the fields in the order writeToParcel wrote them.
	 */
	protected PatientBedModel(Parcel in) {
		// Positional reads: the first string written is name, so it must be read first; if one
		// line here and in writeToParcel get out of step, every later field takes its neighbour's
		// value.
		name = in.readString();
		sex = in.readString();
		age = in.readString();
		diagnosis = in.readString();
		bedNo = in.readString();
		phone = in.readString();
		admissionDate = in.readString();
		patientId = in.readString();
		patientName = in.readString();
		patientAge = in.readString();
		maritalStatus = in.readString();
		address = in.readString();
		attendingInfo = in.readString();
		ageText = in.readString();
		marriage = in.readString();
		occupation = in.readString();
		bloodType = in.readString();
		patientNo = in.readString();
		idCardNo = in.readString();
		familyName = in.readString();
		attendingDept = in.readString();
		contactAddress = in.readString();
		admissionWay = in.readString();
		department = in.readString();
		checkInDate = in.readString();
		dischargeDate = in.readString();
		inpatientNo = in.readString();
		admissionCondition = in.readString();
		dischargeDiagnosis = in.readString();
		message = in.readString();
		email = in.readString();
		// The last read must match the last write, or the model comes back with fields shifted.
		medicalRecordNo = in.readString();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to flag.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the layout the Parcel constructor reads back; keep both lists in step.
		dest.writeString(name);
		dest.writeString(sex);
		dest.writeString(age);
		dest.writeString(diagnosis);
		dest.writeString(bedNo);
		dest.writeString(phone);
		dest.writeString(admissionDate);
		dest.writeString(patientId);
		dest.writeString(patientName);
		dest.writeString(patientAge);
		dest.writeString(maritalStatus);
		dest.writeString(address);
		dest.writeString(attendingInfo);
		dest.writeString(ageText);
		dest.writeString(marriage);
		dest.writeString(occupation);
		dest.writeString(bloodType);
		dest.writeString(patientNo);
		dest.writeString(idCardNo);
		dest.writeString(familyName);
		dest.writeString(attendingDept);
		dest.writeString(contactAddress);
		dest.writeString(admissionWay);
		dest.writeString(department);
		dest.writeString(checkInDate);
		dest.writeString(dischargeDate);
		dest.writeString(inpatientNo);
		dest.writeString(admissionCondition);
		dest.writeString(dischargeDiagnosis);
		dest.writeString(message);
		dest.writeString(email);
		// One writeString per field, 32 in all, matching the 32 reads.
		dest.writeString(medicalRecordNo);
	}

	/**
	 * Android finds this public static CREATOR field by name to rebuild the model, for example
	 * from the "model" extra.
	 */
	public static final Parcelable.Creator<PatientBedModel> CREATOR = new Parcelable.Creator<PatientBedModel>() {
		@Override
		public PatientBedModel createFromParcel(Parcel in) {
			// Delegates to the positional reader above.
			return new PatientBedModel(in);
		}

		@Override
		public PatientBedModel[] newArray(int size) {
			// Returns an empty array of the given size, with every slot null.
			return new PatientBedModel[size];
		}
	};
}
