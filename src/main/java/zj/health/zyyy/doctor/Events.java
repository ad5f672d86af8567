package zj.health.zyyy.doctor;

/**
 * Holder for event classes posted through BusProvider.
 */
public class Events {
}
