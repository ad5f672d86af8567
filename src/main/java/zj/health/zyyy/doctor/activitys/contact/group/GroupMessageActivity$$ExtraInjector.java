/*
 * Copies launch extras into a GroupMessageActivity through Dart's Finder. The 'position', 'id' and
 * 'name' extras are required and throw IllegalStateException when absent, while 'type' is optional
 * and leaves its field untouched when missing.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupMessageActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GroupMessageActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "position");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The casts need exact boxed types: 'id' must be put as a long and 'position' or 'type' as an
    // int, or the cast throws ClassCastException.
    target.groupId = (Long) object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (Integer) object;
    }
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) object;
  }
}
