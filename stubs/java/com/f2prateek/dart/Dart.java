/*
 * Stand-in for Dart's extra injection (com.f2prateek.dart), written for this build: Dart.inject(target)
 * looks up the committed "<target class>$$ExtraInjector" classes by reflection and calls their
 * static inject(Dart.Finder, target, source), which read extras through Finder.getExtra.
 */
package com.f2prateek.dart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class Dart {

    private Dart() {
    }

    /**
     * Where an injector reads its extras from; the constant matches the kind of source object.
     */
    public enum Finder {
        /** source is an Activity: the extras of its launching intent. */
        ACTIVITY {
            @Override
            Bundle bundleOf(Object source) {
                Intent intent = ((Activity) source).getIntent();
                return intent == null ? null : intent.getExtras();
            }
        },
        /** source is a support Fragment: its arguments. */
        FRAGMENT {
            @Override
            Bundle bundleOf(Object source) {
                return ((Fragment) source).getArguments();
            }
        },
        /** source is a Bundle itself. */
        BUNDLE {
            @Override
            Bundle bundleOf(Object source) {
                return (Bundle) source;
            }
        };

        abstract Bundle bundleOf(Object source);

        /**
         * Returns the extra stored under key, or null when the source has no extras or no such key.
         */
        public Object getExtra(Object source, String key) {
            Bundle bundle = bundleOf(source);
            return bundle == null ? null : bundle.get(key);
        }
    }

    /** Injects the intent extras of the activity into its @InjectExtra fields. */
    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    /** Injects the arguments of the fragment into its @InjectExtra fields. */
    public static void inject(Fragment target) {
        inject(target, target, Finder.FRAGMENT);
    }

    /**
     * Runs the injector of every class from the target's class up to the first framework class,
     * superclasses first. Classes without an injector are skipped, so a target with none is left
     * as it is.
     */
    private static void inject(Object target, Object source, Finder finder) {
        List<Method> injectors = new ArrayList<Method>();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            Method method = findInjector(type);
            if (method != null) {
                injectors.add(0, method);
            }
        }
        for (Method method : injectors) {
            try {
                method.invoke(null, finder, target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException("Unable to inject extras for " + target, cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to inject extras for " + target, e);
            }
        }
    }

    private static Method findInjector(Class<?> type) {
        Class<?> injector;
        try {
            injector = Class.forName(type.getName() + "$$ExtraInjector", true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Method method : injector.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if ("inject".equals(method.getName()) && params.length == 3
                    && params[0] == Finder.class && params[1].isAssignableFrom(type)) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }
}
