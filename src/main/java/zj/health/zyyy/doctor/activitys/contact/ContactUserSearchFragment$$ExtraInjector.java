/*
 * Copies the required "search" extra from the source into the fragment's searchKey. If the extra
 * is absent it throws IllegalStateException, so searchKey is never left null from this path.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactUserSearchFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, ContactUserSearchFragment target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "search");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.searchKey = (String) temp;
    }
}
