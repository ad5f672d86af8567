package zj.health.zyyy.doctor;

/**
 * Posted with no data; subscribers reload contacts themselves.
 */
public class Events$ContactChangeEvent {
}
