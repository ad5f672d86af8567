package zj.health.zyyy.doctor;

import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

/**在线问诊列表及状态修改通知*/
public class Events$SendSuccessEvent {
	/**
	 * The question whose list entry or state changed.
	 */
	public OnlineQuestionDetailModel question;

	public Events$SendSuccessEvent(OnlineQuestionDetailModel question) {
		this.question = question;
	}
}
