/*
 * Copies the required "position" and "id" extras from the source into a GroupListAddUserActivity,
 * and throws IllegalStateException as soon as either one is absent.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupListAddUserActivity$$ExtraInjector
{
	public static void inject(Dart.Finder finder, GroupListAddUserActivity target, Object source)
	{
		Object temp;
		temp = finder.getExtra(source, "position");
		if (null == temp)
		{
			throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
		}
		// The cast unboxes into the int field, so the extra must be an Integer or a
		// ClassCastException follows.
		target.position = (java.lang.Integer) temp;
		// position is assigned before id is looked up, so a missing id still leaves position set
		// on the target.
		temp = finder.getExtra(source, "id");
		if (null == temp)
		{
			throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.id = (java.lang.Long) temp;
	}
}
