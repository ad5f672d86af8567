/*
 * Stand-in for Icepick's state saving (com.github.frankiesardo.icepick.bundle.Bundles), written for
 * this build: it calls the committed "<Class>$$Icicle" helpers (static saveInstanceState(T, Bundle)
 * and restoreInstanceState(T, Bundle)) of the target's class and of its superclasses.
 */
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Bundles {

    private Bundles() {
    }

    /** Saves the target's fields into outState. */
    public static void saveInstanceState(Object target, Bundle outState) {
        run(target, outState, "saveInstanceState");
    }

    /** Restores the target's fields from savedState. */
    public static void restoreInstanceState(Object target, Bundle savedState) {
        run(target, savedState, "restoreInstanceState");
    }

    /**
     * Calls the named helper method for each class in the hierarchy that has an $$Icicle class,
     * stopping at the first framework class. The helpers may be package-private.
     */
    private static void run(Object target, Bundle bundle, String methodName) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                return;
            }
            Method method = findHelper(type, methodName);
            if (method == null) {
                continue;
            }
            try {
                method.invoke(null, target, bundle);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException("Unable to " + methodName + " for " + target, cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to " + methodName + " for " + target, e);
            }
        }
    }

    private static Method findHelper(Class<?> type, String methodName) {
        Class<?> helper;
        try {
            helper = Class.forName(type.getName() + "$$Icicle", true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Method method : helper.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (methodName.equals(method.getName()) && params.length == 2
                    && params[0].isAssignableFrom(type) && params[1] == Bundle.class) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }
}
