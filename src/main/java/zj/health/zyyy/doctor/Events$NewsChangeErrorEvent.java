package zj.health.zyyy.doctor;

/**新消息状态获取失败*/
public class Events$NewsChangeErrorEvent {
	/**
	 * Text describing why fetching the new-message state failed.
	 */
	public String message;

	public Events$NewsChangeErrorEvent(String message) {
		this.message = message;
	}
}
