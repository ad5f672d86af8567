package zj.health.zyyy.doctor;

/**
 * Lets the current screen expose message state to the application.
 */
public interface AppContext$ActivityMessageLife {

	int getState();

	long getStartTime();

	void reset();
}
