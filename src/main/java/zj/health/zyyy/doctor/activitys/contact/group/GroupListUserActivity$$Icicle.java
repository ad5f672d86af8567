/*
 * Saves the position and id fields of GroupListUserActivity into a Bundle and reads them back,
 * each under BASE_KEY followed by the field name so the keys stay apart from other entries.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

final class GroupListUserActivity$$Icicle
{
	private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity$$Icicle.";

	private GroupListUserActivity$$Icicle()
	{
	}

	public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target, android.os.Bundle outState)
	{
		outState.putInt(BASE_KEY + "position", target.position);
		outState.putLong(BASE_KEY + "id", target.id);
	}

	public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target, android.os.Bundle savedInstanceState)
	{
		// A null bundle changes nothing. A bundle missing a key gives 0 for that field.
		if (savedInstanceState == null)
		{
			return;
		}
		target.position = savedInstanceState.getInt(BASE_KEY + "position");
		target.id = savedInstanceState.getLong(BASE_KEY + "id");
	}
}
