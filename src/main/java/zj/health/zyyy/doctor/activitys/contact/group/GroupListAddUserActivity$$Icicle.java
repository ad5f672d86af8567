/*
 * Saves the id, position and select_flag fields of GroupListAddUserActivity into a Bundle and
 * reads them back. Each field is stored under BASE_KEY followed by its name, so these keys stay
 * apart from other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

final class GroupListAddUserActivity$$Icicle
{
	private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity$$Icicle.";

	private GroupListAddUserActivity$$Icicle()
	{
	}

	public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity target, android.os.Bundle outState)
	{
		outState.putLong(BASE_KEY + "id", target.id);
		outState.putInt(BASE_KEY + "position", target.position);
		outState.putInt(BASE_KEY + "select_flag", target.select_flag);
	}

	public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity target, android.os.Bundle savedInstanceState)
	{
		// A null bundle leaves the fields as they are. A bundle missing one of the keys gives 0
		// for that field, because getLong and getInt default to 0.
		if (savedInstanceState == null)
		{
			return;
		}
		target.id = savedInstanceState.getLong(BASE_KEY + "id");
		target.position = savedInstanceState.getInt(BASE_KEY + "position");
		target.select_flag = savedInstanceState.getInt(BASE_KEY + "select_flag");
	}
}
