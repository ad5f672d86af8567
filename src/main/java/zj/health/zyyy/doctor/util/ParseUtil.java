/*
 * Builds model objects from org.json values, in one of two ways: it hands the whole object to the
 * model's own JSONObject constructor, or it copies matching keys into the model's public fields.
 * parse picks the way; newInstance runs the chosen constructor and unwraps its failures;
 * fillPublicFields and setField convert each value to the field's declared type. parseList repeats
 * parse over an array and appends the results to the caller's list. Nothing is cached, so every
 * call looks up the constructors and fields again by reflection.
 */
package zj.health.zyyy.doctor.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON from the server into model objects.
 *
 * <p>A model class is built with its constructor taking a {@link JSONObject} when it has one (of
 * any visibility). Otherwise it is created with its no-argument constructor and each public,
 * non-static, non-final field whose name is a key of the object is filled from that key.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Builds one model from the object. A null object gives null.
     *
     * @throws RuntimeException when the class cannot be built, or rethrows what the model's
     *                          constructor threw
     */
    public static <T> T parse(JSONObject json, Class<T> type) {
        // The null-json check comes first, so parse(null, null) returns null instead of throwing.
        if (json == null) {
            return null;
        }
        if (type == null) {
            throw new IllegalArgumentException("type");
        }
        // A JSONObject constructor wins even when a no-argument constructor also exists, and in
        // that case no field is filled here.
        Constructor<T> jsonConstructor = findJsonConstructor(type);
        if (jsonConstructor != null) {
            return newInstance(jsonConstructor, json);
        }
        T model = newInstance(findNoArgConstructor(type));
        fillPublicFields(model, json);
        return model;
    }

    /**
     * Parses every object element of the array into a model and appends it to target, in array
     * order. A null target is replaced by a new list; a null array adds nothing. Elements that are
     * not JSON objects are skipped. Returns the list that was filled (never null).
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> target, JSONArray array,
            Class<? extends T> type) {
        ArrayList<T> list = target != null ? target : new ArrayList<T>();
        if (array == null) {
            return list;
        }
        // If parse throws part of the way through, the models already parsed stay appended to the
        // caller's list.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            list.add(parse(item, type));
        }
        return list;
    }

    private static <T> Constructor<T> findJsonConstructor(Class<T> type) {
        try {
            // getDeclaredConstructor also finds private and package-private constructors, and
            // setAccessible lets them be called. A SecurityException is treated like an absent
            // constructor, which leads to field filling instead.
            Constructor<T> constructor = type.getDeclaredConstructor(JSONObject.class);
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static <T> Constructor<T> findNoArgConstructor(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            // This is also reached for a non-static inner class, because its constructors take the
            // outer instance as their first parameter.
            throw new IllegalArgumentException(type.getName()
                    + " has neither a JSONObject nor a no-argument constructor", e);
        }
    }

    private static <T> T newInstance(Constructor<T> constructor, Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("cannot create "
                    + constructor.getDeclaringClass().getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create "
                    + constructor.getDeclaringClass().getName(), e);
        }
    }

    private static void fillPublicFields(Object model, JSONObject json) {
        // getFields returns public fields only, inherited ones included, so private and protected
        // fields are never filled this way.
        for (Field field : model.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            String name = field.getName();
            // A missing key leaves the field at whatever the constructor set. A key that is
            // present with a JSON null still reaches setField.
            if (!json.has(name)) {
                continue;
            }
            try {
                setField(model, field, json, name);
            } catch (IllegalAccessException e) {
                // public fields are accessible; nothing to fill otherwise
            }
        }
    }

    private static void setField(Object model, Field field, JSONObject json, String name)
            throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == String.class) {
            // isNull is checked first because optString would turn a JSON null into the text
            // "null".
            field.set(model, json.isNull(name) ? null : json.optString(name));
        } else if (t == int.class) {
            // Primitive fields never become null. A JSON null, a non-number or unparsable text
            // gives 0, while numeric text such as "12" is converted to 12.
            field.setInt(model, json.optInt(name));
        } else if (t == long.class) {
            field.setLong(model, json.optLong(name));
        } else if (t == double.class) {
            field.setDouble(model, json.optDouble(name, 0d));
        } else if (t == float.class) {
            field.setFloat(model, (float) json.optDouble(name, 0d));
        } else if (t == boolean.class) {
            field.setBoolean(model, optBoolean(json, name));
        } else if (t == short.class) {
            // These values are narrowed by a cast, so out-of-range values wrap: 300 read into a
            // byte gives 44.
            field.setShort(model, (short) json.optInt(name));
        } else if (t == byte.class) {
            field.setByte(model, (byte) json.optInt(name));
        } else if (json.isNull(name)) {
            field.set(model, null);
        } else if (t == Integer.class) {
            field.set(model, Integer.valueOf(json.optInt(name)));
        } else if (t == Long.class) {
            field.set(model, Long.valueOf(json.optLong(name)));
        } else if (t == Double.class) {
            field.set(model, Double.valueOf(json.optDouble(name, 0d)));
        } else if (t == Float.class) {
            field.set(model, Float.valueOf((float) json.optDouble(name, 0d)));
        } else if (t == Boolean.class) {
            field.set(model, Boolean.valueOf(optBoolean(json, name)));
        } else if (t == JSONObject.class) {
            field.set(model, json.optJSONObject(name));
        } else if (t == JSONArray.class) {
            field.set(model, json.optJSONArray(name));
        } else if (t.isInstance(json.opt(name))) {
            field.set(model, json.opt(name));
        }
    }

    /** Reads true/false, "true"/"false" and the server's "1"/"0" flags. */
    private static boolean optBoolean(JSONObject json, String name) {
        Object value = json.opt(name);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            // intValue truncates, so 0.5 reads as false and 2 reads as true.
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            // "true" is matched after trimming and without regard to case, so " TRUE " is true,
            // while "yes", "" and a missing key are false.
            String s = ((String) value).trim();
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        }
        return false;
    }
}
