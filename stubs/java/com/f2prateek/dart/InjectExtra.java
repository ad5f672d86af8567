/*
 * Stand-in for Dart's @InjectExtra annotation (com.f2prateek.dart), written for this build. It only
 * marks a field with the extra key; the committed $$ExtraInjector classes do the work.
 */
package com.f2prateek.dart;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectExtra {
    /** The key of the extra. */
    String value();
}
