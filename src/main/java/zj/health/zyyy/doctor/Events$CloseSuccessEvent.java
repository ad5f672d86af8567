package zj.health.zyyy.doctor;

/**关闭成功*/
public class Events$CloseSuccessEvent {
}
