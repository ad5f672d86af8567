/*
 * Holds one Otto Bus for the whole process. Register, unregister and post all delegate to that
 * bus.
 */
package zj.health.zyyy.doctor;

import com.squareup.otto.Bus;

/**
 * 
 * <dl>
 * <dt>BusProvider.java</dt>
 * <dd>Description:消息发送工具</dd>
 * </dl>
 * 
 */
public class BusProvider {

	/**
	 * Created with the Bus default constructor, which enforces calls on the main thread.
	 */
	private static final Bus bus = new Bus();

	public static Bus getBus() {
		return bus;
	}

	public static void register(Object object) {
		bus.register(object);
	}

	public static void unregister(Object object) {
		bus.unregister(object);
	}

	public static void post(Object object) {
		bus.post(object);
	}

	
}
