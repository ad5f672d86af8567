package zj.health.zyyy.doctor.activitys.patient.model;

/**
 * A registration filled in on RegisterInfoActivity and sent by RegisterSubmitTask; each field is
 * sent under the parameter named beside it.
 */
public class RegisterInfoModel {
	//zyyy_id: the patient's id
	public long zyyyId;
	//faculty_id
	public long facultyId;
	//gh_time: the date part, yyyy-MM-dd
	public String ghTime;
	//schedul_type: "1" morning, "2" afternoon
	public String scheduleType;
	//gh_type
	public String registerType;
	//name
	public String name;
	//sex: "1" male, "2" female
	public String sex;
	//phone
	public String phone;
	//treate_card
	public String treateCard;
}
