package zj.health.zyyy.doctor;

/**好友列表字母栏显示隐藏通知*/
public class Events$ContactLetterChangerEvent {
	/**
	 * True shows the letter bar, false hides it.
	 */
	public boolean enabled;

	public Events$ContactLetterChangerEvent(boolean enabled){
		this.enabled = enabled;
	}
}
