/*
 * Copies five required extras from source into the activity's fields through the Dart finder, in
 * this order: treate_card, id_card, age, name and sex. A missing key throws IllegalStateException
 * and stops the method, so the fields after that key keep their old values.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class AppiontmentBedInfoActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, AppiontmentBedInfoActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "treate_card");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'treate_card' for field 'treate_card' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.treateCard = (String) temp;
        temp = finder.getExtra(source, "id_card");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'id_card' for field 'id_card' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.idCard = (String) temp;
        temp = finder.getExtra(source, "age");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'age' for field 'age' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The Long cast unboxes into the long field age, so an 'age' extra stored as another type,
        // such as an Integer, throws ClassCastException here.
        target.age = (Long) temp;
        temp = finder.getExtra(source, "name");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.name = (String) temp;
        temp = finder.getExtra(source, "sex");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'sex' for field 'sex' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.sex = (String) temp;
    }
}
