/*
 * Stores and reads values in the private preferences file share_data, choosing the typed getter or
 * putter from the runtime class of the value passed in. get picks its getter from the default's
 * class, so the default must have the type the key was put with, or SharedPreferences throws a
 * ClassCastException. Anything that is not an Integer, Boolean, Long or Float is stored and read
 * as its String.valueOf text.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: values keep the type they were put with.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Returns the stored value, typed like the default, or the default when none is stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A Double default such as 2.5 falls through to here and is read as the text "2.5". A null
        // default stays null instead of becoming the text "null".
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Null is passed on as null, which the preferences editor treats as removing the key.
            editor.putString(key, object == null ? null : String.valueOf(object));
        }
        // apply returns at once and writes to disk in the background. A get made right after still
        // sees the new value, because it is already in memory.
        editor.apply();
    }
}
