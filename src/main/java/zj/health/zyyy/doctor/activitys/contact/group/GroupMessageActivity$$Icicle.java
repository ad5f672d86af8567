/*
 * Writes the activity's group id, name, type, list position and both recording counters into a
 * Bundle and reads them back. Every key is prefixed with BASE_KEY so these entries stay apart from
 * others in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.os.Bundle;

final class GroupMessageActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity$$Icicle.";

  private GroupMessageActivity$$Icicle() {
  }

  public static void saveInstanceState(GroupMessageActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.groupId);
    state.putInt(BASE_KEY + "voicetime", target.voiceTime);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "name", target.name);
    state.putInt(BASE_KEY + "mediatime", target.mediaTime);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(GroupMessageActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves every field as it is; a Bundle that lacks a key
    // yields 0 or null for that field.
    if (state == null) {
      return;
    }
    target.groupId = state.getLong(BASE_KEY + "id");
    target.voiceTime = state.getInt(BASE_KEY + "voicetime");
    target.type = state.getInt(BASE_KEY + "type");
    target.name = state.getString(BASE_KEY + "name");
    target.mediaTime = state.getInt(BASE_KEY + "mediatime");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
