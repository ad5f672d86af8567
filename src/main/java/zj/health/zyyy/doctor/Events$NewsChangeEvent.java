package zj.health.zyyy.doctor;

/**新消息状态通知*/
public class Events$NewsChangeEvent {
}
